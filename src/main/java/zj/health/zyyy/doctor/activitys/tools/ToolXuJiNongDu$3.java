package zj.health.zyyy.doctor.activitys.tools;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.util.StringUtil;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.Utils;

@Instrumented
class ToolXuJiNongDu$3 implements View.OnClickListener
{

	final ToolXuJiNongDu activity;
	
	ToolXuJiNongDu$3(
		ToolXuJiNongDu activity
	)
	{
		super();
		
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		CrashTrail.getInstance().onClickEventEnter(v, ToolXuJiNongDu.class);
		String weight = StringUtil.getTextOrNull(activity.weightInput);
		String age = StringUtil.getTextOrNull(activity.ageInput);
		String creatinine = StringUtil.getTextOrNull(activity.creatinineInput);
		if (weight == null) {
			Toaster.show(activity.hostContext, R.string.tool_xu_conditions_forbid);
		} else {
			double ageValue = Utils.parseDoubleOrZero(age);
			// At 140 or more, (140 - age) is zero or negative, so no result is computed. This runs
			// before the missing-age check, so it sees whatever parseDoubleOrZero returned for the
			// age text.
			if (ageValue >= 140) {
				Toaster.show(activity.hostContext, R.string.tool_xu_age_forbid);
			}
				else if (age == null) {
				Toaster.show(activity.hostContext, R.string.tool_xu_age_forbid_tip);
			} 
				else if (creatinine == null) {
				Toaster.show(activity.hostContext, R.string.tool_xu_ji_nongdu_nongdu_forbid);
			} 
				else {
				double weightValue = Utils.parseDoubleOrZero(weight);
				double creatinineValue = Utils.parseDoubleOrZero(creatinine);
				// Male factor 1.23, female 1.03. Example: weight 70, age 40, creatinine 100 gives
				// 70 × 100 × 1.23 / 100 = 86.1, or 72.1 for female. A creatinine of 0 throws
				// nothing; double division yields Infinity or NaN.
				if (activity.genderMaleButton.isSelected()) {
					activity.resultField.setText(Utils.formatPrice(weightValue*((140-ageValue)*1.23)/creatinineValue) + " mL/min");
				} else {
					activity.resultField.setText(Utils.formatPrice(weightValue*((140-ageValue)*1.03)/creatinineValue) + " mL/min");
				}
				
			} 
		}
	}
	
}
