package zj.health.zyyy.doctor.activitys.tools;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.util.StringUtil;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.Utils;

@Instrumented
class ToolXuejiang$3 implements View.OnClickListener
{

	final ToolXuejiang activity;
	
	ToolXuejiang$3(
		ToolXuejiang activity
	)
	{
		super();
		
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		CrashTrail.getInstance().onClickEventEnter(v, ToolXuejiang.class);
		String sodium = StringUtil.getTextOrNull(activity.sodiumInput);
		String potassium = StringUtil.getTextOrNull(activity.potassiumInput);
		String cl = StringUtil.getTextOrNull(activity.chlorideInput);
		String bicarbonate = StringUtil.getTextOrNull(activity.bicarbonateInput);
		// Bicarbonate is not among the required fields; it is parsed below whatever its text is.
		if (sodium == null || potassium == null || cl == null) {
			Toaster.show(activity.hostContext, R.string.tool_xuejiang_conditions_forbid);
		} else {
			
			double sodiumValue = Utils.parseDoubleOrZero(sodium);
			double potassiumValue = Utils.parseDoubleOrZero(potassium);
			double clValue = Utils.parseDoubleOrZero(cl);
			double bicarbonateValue = Utils.parseDoubleOrZero(bicarbonate);
			
			// Example: Na 140, K 4, Cl 100, HCO3 24 gives 2 × (140 + 4) + 100 + 24 = 412.
			activity.resultField.setText(Utils.formatPrice(2.0 * (sodiumValue + potassiumValue) 
																+ clValue + bicarbonateValue));
			
		}
	}
	
}
