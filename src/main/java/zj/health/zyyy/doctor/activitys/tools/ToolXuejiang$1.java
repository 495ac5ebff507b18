package zj.health.zyyy.doctor.activitys.tools;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
class ToolXuejiang$1 implements View.OnClickListener
{

	final ToolXuejiang activity;
	
	ToolXuejiang$1(
		ToolXuejiang activity
	)
	{
		super();
		
		this.activity = activity;
	}

	/**
	 * Clears all four inputs, including bicarbonate, which the calculation does not require, and
	 * shows "-" as the empty result.
	 */
	@Override
	public void onClick(View v) {
		CrashTrail.getInstance().onClickEventEnter(v, ToolXuejiang.class);
		activity.sodiumInput.setText(null);
		activity.potassiumInput.setText(null);
		activity.chlorideInput.setText(null);
		activity.bicarbonateInput.setText(null);
		activity.resultField.setText("-");
	}
	
}
