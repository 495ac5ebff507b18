package zj.health.zyyy.doctor.activitys.tools;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.SuperscriptSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseActivity;

/**
 * Calculator taking weight, age, creatinine and albumin plus a gender choice and showing two
 * results; the arithmetic lives in ToolZuoxinshi$3.
 */
@Instrumented
public class ToolZuoxinshi extends BaseActivity implements View.OnClickListener
{	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ActivityInfo.startTraceActivity(this.getClass().getName());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tool_zuoxinshi);
		HeaderView header = new HeaderView(this);
		header.setTitle(R.string.tool_zuoxinshi_title);
		hostContext = this;
		firstUnitLabel = (TextView) findViewById(R.id.tool_zuoxinshi_ks_result_unit);
		secondUnitLabel = (TextView) findViewById(R.id.tool_zuoxinshi_kl_result_unit);
		String firstUnitString = firstUnitLabel.getText().toString();
		String secondUnitString = secondUnitLabel.getText().toString();
		// Raise the second-to-last character of each unit label as a superscript
		superscriptText = new SpannableString(firstUnitString);
		// The span covers [length − 2, length − 1). For a text of length 6 it raises index 4 only
		// and leaves the final character as is. A unit text shorter than two characters makes
		// setSpan throw IndexOutOfBoundsException.
		superscriptText.setSpan(new SuperscriptSpan(), (firstUnitString.length()-2), (firstUnitString.length()-1), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		firstUnitLabel.setText(superscriptText);
		// superscriptText is reused, so after onCreate it holds only the second label's text.
		superscriptText = new SpannableString(secondUnitString);
		superscriptText.setSpan(new SuperscriptSpan(), (secondUnitString.length()-2), (secondUnitString.length()-1), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		secondUnitLabel.setText(superscriptText);
		bindGenderButtons();
		bindViews();
		ActivityInfo.endTraceActivity(this.getClass().getName());
	}

	private SpannableString superscriptText;
	private TextView firstUnitLabel;
	private TextView secondUnitLabel;
	
	/**
	 * Male starts selected. ToolZuoxinshi$3 checks only the male button, so not-male means female.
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
	
	EditText firstInput;
	EditText secondInput;
	EditText thirdInput;
	EditText fourthInput;
	TextView firstResultView;
	TextView secondResultView;
	
	private void bindViews() {
		firstInput = (EditText) findViewById(R.id.tool_xu_weight);
		secondInput = (EditText) findViewById(R.id.tool_xu_age);
		thirdInput = (EditText) findViewById(R.id.tool_zuoxinshi_creatinine);
		fourthInput = (EditText) findViewById(R.id.tool_zuoxinshi_albumin);
		// Result views reuse IDs from other tool layouts; lookup stays within this activity's
		// layout.
		firstResultView = (TextView) findViewById(R.id.tool_yidao_result);
		secondResultView = (TextView) findViewById(R.id.tool_zuoxinshi_result_two);
		resetButton = (Button) findViewById(R.id.button_reset);
		detailButton = (Button) findViewById(R.id.button_more);
		calcButton = (Button) findViewById(R.id.button_calc);
		resetButton.setOnClickListener(new ToolZuoxinshi$1(this));
		
		// Hidden, so the listener attached below cannot fire while the button stays GONE.
		detailButton.setVisibility(View.GONE);
		detailButton.setOnClickListener(new ToolZuoxinshi$2(this));
		
		calcButton.setOnClickListener(new ToolZuoxinshi$3(this));
		
	}
	
	Context hostContext;
	
	private Button resetButton;
	private Button calcButton;
	private Button detailButton;

	Button genderMaleButton;
	private Button genderFemaleButton;
}
