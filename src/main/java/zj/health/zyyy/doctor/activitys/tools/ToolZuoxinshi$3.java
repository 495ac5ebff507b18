package zj.health.zyyy.doctor.activitys.tools;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.util.StringUtil;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.Utils;

@Instrumented
class ToolZuoxinshi$3 implements View.OnClickListener
{

	final ToolZuoxinshi activity;
	
	ToolZuoxinshi$3(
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
		
		// Checks run creatinine, albumin, age, weight, not the input order, and only the first
		// missing field is reported.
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
			// Both results share one divisor built from weight and age. Male example: weight 70,
			// age 50 gives 0.889 + 0.3035 − 0.0698 = 1.1227, so a creatinine of 1.0 shows 0.891.
			// The female divisor for the same inputs is 1.1289.
			if (activity.genderMaleButton.isSelected()) {
				// A zero divisor gives Infinity or NaN, and small enough weight and age make it
				// negative. Neither case throws.
				firstResultText = Utils.formatPriceThreeDecimals(creatinineValue/(0.0127*weightValue+
																								0.00607*ageValue-0.0698));
				
				secondResultText = Utils.formatPriceThreeDecimals(albuminValue/(0.0127*weightValue+
																								0.00607*ageValue-0.0698));
			} else {
				firstResultText = Utils.formatPriceThreeDecimals(creatinineValue/(0.0126*weightValue+
																								0.00586*ageValue-0.0461));
				
				secondResultText = Utils.formatPriceThreeDecimals(albuminValue/(0.0126*weightValue+
																								0.00586*ageValue-0.0461));
			}
			
			activity.firstResultView.setText(firstResultText);
			activity.secondResultView.setText(secondResultText);
		}
	}
	
}
