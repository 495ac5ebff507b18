package zj.health.zyyy.doctor.activitys.tools;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
class ToolXuJiNongDu$1 implements View.OnClickListener
{

	final ToolXuJiNongDu activity;
	
	ToolXuJiNongDu$1(
		ToolXuJiNongDu activity
	)
	{
		super();
		
		this.activity = activity;
	}

	/**
	 * Clears the three inputs and shows "-" as the empty result; the gender choice is left as it
	 * was.
	 */
	@Override
	public void onClick(View v) {
		CrashTrail.getInstance().onClickEventEnter(v, ToolXuJiNongDu.class);
		activity.weightInput.setText(null);
		activity.ageInput.setText(null);
		activity.creatinineInput.setText(null);
		activity.resultField.setText("-");
	}
	
}
