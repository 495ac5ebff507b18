/*
 * Divides creatinine and albumin by the same linear function of weight and age, using one
 * coefficient set for male and another for female, and shows both quotients formatted by
 * formatPriceThreeDecimals. onCreate sets the header, superscripts one character in each unit
 * label, binds the gender buttons, then binds the inputs and listeners. Three static listeners
 * reach the views through package-private fields on the activity: ClearClick resets both results
 * to "-", CalculateClick validates the inputs and then writes both results, and DetailClick sits
 * on a hidden button.
 */
package zj.health.zyyy.doctor.activitys.tools;

import android.content.Context;
import android.content.Intent;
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
import zj.health.zyyy.doctor.util.StringUtil;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.Utils;

/**
 * Calculator taking weight, age, creatinine and albumin plus a gender choice and showing two
 * results; the arithmetic lives in CalculateClick.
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
		// Set before any click can arrive, because the listeners take their toast and intent
		// context from it.
		hostContext = this;
		firstUnitLabel = (TextView) findViewById(R.id.tool_zuoxinshi_ks_result_unit);
		secondUnitLabel = (TextView) findViewById(R.id.tool_zuoxinshi_kl_result_unit);
		// The unit texts come from the layout, so the spans below depend on whatever text the
		// layout supplies.
		String firstUnitString = firstUnitLabel.getText().toString();
		String secondUnitString = secondUnitLabel.getText().toString();
		// Raise the second-to-last character of each unit label as a superscript
		superscriptText = new SpannableString(firstUnitString);
		// The span covers [length − 2, length − 1), which is one character. A label shorter than
		// two characters would give a negative start, and setSpan rejects that with an exception.
		superscriptText.setSpan(new SuperscriptSpan(), (firstUnitString.length()-2), (firstUnitString.length()-1), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		firstUnitLabel.setText(superscriptText);
		// superscriptText is reused for the second label. The first label already holds its own
		// spannable, so reassigning the field does not change it.
		superscriptText = new SpannableString(secondUnitString);
		superscriptText.setSpan(new SuperscriptSpan(), (secondUnitString.length()-2), (secondUnitString.length()-1), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		secondUnitLabel.setText(superscriptText);
		// Gender buttons are bound before bindViews, and male starts selected.
		bindGenderButtons();
		bindViews();
		ActivityInfo.endTraceActivity(this.getClass().getName());
	}

	private SpannableString superscriptText;
	private TextView firstUnitLabel;
	private TextView secondUnitLabel;
	
	/**
	 * Male starts selected. CalculateClick checks only the male button, so not-male means female.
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
		// Each case selects one gender button and clears the other, so CalculateClick can test the
		// male button alone.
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
	
	/**
	 * Package-private so the static nested listeners can reach them. CalculateClick reads the four
	 * inputs as weight, age, creatinine and albumin, in that order, following the IDs bound below.
	 */
	EditText firstInput;
	EditText secondInput;
	EditText thirdInput;
	EditText fourthInput;
	TextView firstResultView;
	TextView secondResultView;
	
	private void bindViews() {
		// The weight, age and first result IDs are the same as those in ToolXuJiNongDu's and
		// ToolYidao's layouts.
		firstInput = (EditText) findViewById(R.id.tool_xu_weight);
		secondInput = (EditText) findViewById(R.id.tool_xu_age);
		thirdInput = (EditText) findViewById(R.id.tool_zuoxinshi_creatinine);
		fourthInput = (EditText) findViewById(R.id.tool_zuoxinshi_albumin);
		firstResultView = (TextView) findViewById(R.id.tool_yidao_result);
		secondResultView = (TextView) findViewById(R.id.tool_zuoxinshi_result_two);
		resetButton = (Button) findViewById(R.id.button_reset);
		detailButton = (Button) findViewById(R.id.button_more);
		calcButton = (Button) findViewById(R.id.button_calc);
		resetButton.setOnClickListener(new ClearClick(this));
		
		// The detail button is hidden, so the DetailClick below is attached to a view the user
		// cannot see.
		detailButton.setVisibility(View.GONE);
		detailButton.setOnClickListener(new DetailClick(this));
		
		calcButton.setOnClickListener(new CalculateClick(this));
		
	}
	
	Context hostContext;
	
	private Button resetButton;
	private Button calcButton;
	private Button detailButton;

	Button genderMaleButton;
	private Button genderFemaleButton;

	@Instrumented
	static class ClearClick implements View.OnClickListener
	{

		final ToolZuoxinshi activity;

		ClearClick(
			ToolZuoxinshi activity
		)
		{
			super();

			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			CrashTrail.getInstance().onClickEventEnter(v, ToolZuoxinshi.class);
			// Unlike ToolYidao's reset, this one leaves the gender selection as is.
			activity.firstInput.setText(null);
			activity.secondInput.setText(null);
			activity.thirdInput.setText(null);
			activity.fourthInput.setText(null);
			activity.firstResultView.setText("-");
			activity.secondResultView.setText("-");
		}

	}

	@Instrumented
	static class DetailClick implements View.OnClickListener
	{

		final ToolZuoxinshi activity;

		DetailClick(
			ToolZuoxinshi activity
		)
		{
			super();

			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			CrashTrail.getInstance().onClickEventEnter(v, ToolZuoxinshi.class);
			Intent i = new Intent(activity.hostContext, ToolDetail.class);
			// Sends 1 under "type", unlike the 0 sent by ToolXuejiang and ToolYidao.
			i.putExtra("type", 1);
			activity.startActivity(i);
		}

	}

	@Instrumented
	static class CalculateClick implements View.OnClickListener
	{

		final ToolZuoxinshi activity;

		CalculateClick(
			ToolZuoxinshi activity
		)
		{
			super();

			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			CrashTrail.getInstance().onClickEventEnter(v, ToolZuoxinshi.class);
			String weight = StringUtil.getTextOrNull(activity.firstInput);
			String age = StringUtil.getTextOrNull(activity.secondInput);
			String creatinine = StringUtil.getTextOrNull(activity.thirdInput);
			String albumin = StringUtil.getTextOrNull(activity.fourthInput);

			// Inputs are checked as creatinine, then albumin, then age, then weight, and only the
			// first missing one gets a toast.
			if (creatinine == null) {
				Toaster.show(activity.hostContext, R.string.tool_zuoxinshi_creatinine_forbid);
			} else if (albumin == null) {
				Toaster.show(activity.hostContext, R.string.tool_zuoxinshi_albumin_forbid);
			} else if (age == null) {
				Toaster.show(activity.hostContext, R.string.tool_zuoxinshi_age_forbid);
			} else if (weight == null) {
				Toaster.show(activity.hostContext, R.string.tool_zuoxinshi_conditions_forbid);
			} else {
				double ageValue = Utils.parseDoubleOrZero(age);
				double weightValue = Utils.parseDoubleOrZero(weight);
				double creatinineValue = Utils.parseDoubleOrZero(creatinine);
				double albuminValue = Utils.parseDoubleOrZero(albumin);
				String firstResultText;
				String secondResultText;
				// Both results share one divisor per gender. Male example: weight 70 and age 40
				// give 0.889 + 0.2428 − 0.0698 = 1.062, so creatinine 100 yields about 94.162 and
				// albumin 40 about 37.665. Female example: 0.882 + 0.2344 − 0.0461 = 1.0703,
				// giving about 93.432 and 37.373.
				if (activity.genderMaleButton.isSelected()) {
					firstResultText = Utils.formatPriceThreeDecimals(creatinineValue/(0.0127*weightValue+
																									0.00607*ageValue-0.0698));

					secondResultText = Utils.formatPriceThreeDecimals(albuminValue/(0.0127*weightValue+
																									0.00607*ageValue-0.0698));
				} else {
					// With weight and age both 0, the female divisor is −0.0461 and the male one
					// −0.0698, so the results turn negative. A divisor of exactly 0 yields an
					// infinite double rather than an exception.
					firstResultText = Utils.formatPriceThreeDecimals(creatinineValue/(0.0126*weightValue+
																									0.00586*ageValue-0.0461));

					secondResultText = Utils.formatPriceThreeDecimals(albuminValue/(0.0126*weightValue+
																									0.00586*ageValue-0.0461));
				}

				// Both views are written together, so every run that passes validation replaces
				// both previous results.
				activity.firstResultView.setText(firstResultText);
				activity.secondResultView.setText(secondResultText);
			}
		}

	}
}
