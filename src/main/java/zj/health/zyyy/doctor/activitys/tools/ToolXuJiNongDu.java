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
 * Calculator screen taking weight, age, creatinine and a gender choice; the arithmetic lives in
 * ToolXuJiNongDu$3.
 */
@Instrumented
public class ToolXuJiNongDu extends BaseActivity implements View.OnClickListener
{	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The trace start and end bracket the whole setup, so layout inflation and view binding
		// fall inside the measured span.
		ActivityInfo.startTraceActivity(this.getClass().getName());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tool_xu_ji_nongdu);
		HeaderView header = new HeaderView(this);
		header.setTitle(R.string.tool_xu_ji_nongdu_title);
		// Listeners read hostContext only when clicked, so it just has to be set before the first
		// click.
		hostContext = this;
		bindViews();
		initGenderButtons();
		ActivityInfo.endTraceActivity(this.getClass().getName());
	}
	
	
	EditText weightInput;
	EditText ageInput;
	EditText resultField;
	EditText creatinineInput;
	
	private void bindViews()
	{
		weightInput = (EditText) findViewById(R.id.tool_xu_weight);
		ageInput = (EditText) findViewById(R.id.tool_xu_age);
		resultField = (EditText) findViewById(R.id.tool_xu_result);
		creatinineInput = (EditText) findViewById(R.id.tool_xu_ji_nongdu_nongdu);
		resetButton = (Button) findViewById(R.id.button_reset);
		detailButton = (Button) findViewById(R.id.button_more);
		calcButton = (Button) findViewById(R.id.button_calc);
		
		resetButton.setOnClickListener(new ToolXuJiNongDu$1(this));
		detailButton.setOnClickListener(new ToolXuJiNongDu$2(this));
		
		calcButton.setOnClickListener(new ToolXuJiNongDu$3(this));
	}
	
	Context hostContext;
	
	private Button resetButton;
	private Button calcButton;
	private Button detailButton;
	Button genderMaleButton;
	private Button genderFemaleButton;
	/**
	 * Male starts selected. The calculation checks only the male button, so any state other than
	 * male-selected counts as female.
	 */
	private void initGenderButtons()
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
		// Keeps exactly one gender button selected; clicks from other view IDs fall through
		// unchanged.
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
