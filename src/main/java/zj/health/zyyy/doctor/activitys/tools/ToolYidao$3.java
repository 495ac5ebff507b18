package zj.health.zyyy.doctor.activitys.tools;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.util.StringUtil;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.Utils;

@Instrumented
class ToolYidao$3 implements View.OnClickListener
{

	final ToolYidao activity;
	private String resultText;
	
	ToolYidao$3(
		ToolYidao activity
	)
	{
		super();
		
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		CrashTrail.getInstance().onClickEventEnter(v, ToolYidao.class);
		String age = StringUtil.getTextOrNull(activity.firstValueInput);
		String weight = StringUtil.getTextOrNull(activity.secondValueInput);
		String height = StringUtil.getTextOrNull(activity.thirdValueInput);
		// Checks run age, weight, height, and only the first missing field is reported.
		if (age == null) {
			Toaster.show(activity.hostContext, R.string.tool_yidao_forbid);
		} else if (weight == null) {
			Toaster.show(activity.hostContext, R.string.tool_yidao_forbid_tip);
		} else if (height == null) {
			Toaster.show(activity.hostContext, R.string.tool_yidao_height_forbid_tip);
		} else {
			double ageValue = Utils.parseDoubleOrZero(age);
			double weightValue = Utils.parseDoubleOrZero(weight);
			double heightValue = Utils.parseDoubleOrZero(height);
			// Male divisor factor 14.3, female 13.2. Example: age 50, weight 70, height 10, male:
			// 70 / 7.15 − 0.5 = 9.29, times (10 − 5) × 2 gives 92.9. An age of 0 divides by zero
			// and yields Infinity or NaN, not an exception.
			if (activity.genderMaleButton.isSelected()) {
				resultText = Utils.formatPrice((weightValue/(14.3*ageValue/100.0) 
					-ageValue/100.0)*((heightValue-5.0)*2.0));
			} else {
				resultText = Utils.formatPrice((weightValue/(13.2*ageValue/100.0) 
						-ageValue/100.0)*((heightValue-5.0)*2.0));
			}
			activity.resultField.setText(resultText);
		}
	}
	
}
