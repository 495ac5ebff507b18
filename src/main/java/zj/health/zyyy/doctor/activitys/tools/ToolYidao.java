package zj.health.zyyy.doctor.activitys.tools;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseActivity;

/**
 * Calculator taking age, weight and height plus a gender choice; the arithmetic lives in
 * ToolYidao$3.
 */
@Instrumented
public class ToolYidao extends BaseActivity implements View.OnClickListener
{	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ActivityInfo.startTraceActivity(this.getClass().getName());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tool_yidao);
		HeaderView header = new HeaderView(this);
		header.setTitle(R.string.tool_yidao_title);
		hostContext = this;
		bindGenderButtons();
		bindViews();
		ActivityInfo.endTraceActivity(this.getClass().getName());
	}
	
	EditText firstValueInput;
	EditText secondValueInput;
	EditText thirdValueInput;
	EditText resultField;
	
	private void bindViews() {
		// These IDs are shared with ToolXuJiNongDu's layout. ToolYidao$3 reads the first input as
		// age, the second as weight and the third as height.
		firstValueInput = (EditText) findViewById(R.id.tool_xu_age);
		secondValueInput = (EditText) findViewById(R.id.tool_xu_weight);
		thirdValueInput = (EditText) findViewById(R.id.tool_yidao_height);
		resultField = (EditText) findViewById(R.id.tool_yidao_result);
		resetButton = (Button) findViewById(R.id.button_reset);
		detailButton = (Button) findViewById(R.id.button_more);
		detailButton.setVisibility(View.GONE);
		calcButton = (Button) findViewById(R.id.button_calc);
		resetButton.setOnClickListener(new ToolYidao$1(this));
		
		// Hidden twice over; the listener attached below cannot fire while the button stays GONE.
		detailButton.setVisibility(View.GONE);
		detailButton.setOnClickListener(new ToolYidao$2(this));
		
		calcButton.setOnClickListener(new ToolYidao$3(this));
	}
	
	Context hostContext;
	
	private Button resetButton;
	private Button calcButton;
	private Button detailButton;

	Button genderMaleButton;
	private Button genderFemaleButton;
	/**
	 * Male starts selected. ToolYidao$3 checks only the male button, so not-male means female.
	 */
	private void bindGenderButtons()
	{
		genderMaleButton = (Button) findViewById(R.id.gender_male);
		genderFemaleButton = (Button) findViewById(R.id.gender_female);
		genderMaleButton.setOnClickListener(this);
		genderFemaleButton.setOnClickListener(this);
		genderMaleButton.setSelected(true);
	}

	@Override
	public void onClick(View v) {
		CrashTrail.getInstance().onClickEventEnter(v, this);
		// Keeps exactly one gender button selected; other view IDs are ignored.
		switch(v.getId()) {
		case R.id.gender_male:
			genderMaleButton.setSelected(true);
			genderFemaleButton.setSelected(false);
			break;
		case R.id.gender_female:
			genderMaleButton.setSelected(false);
			genderFemaleButton.setSelected(true);
			break;
		}
		
	}
}
