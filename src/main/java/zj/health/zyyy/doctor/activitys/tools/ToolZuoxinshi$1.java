package zj.health.zyyy.doctor.activitys.tools;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
class ToolZuoxinshi$1 implements View.OnClickListener
{

	final ToolZuoxinshi activity;
	
	ToolZuoxinshi$1(
		ToolZuoxinshi activity
	)
	{
		super();
		
		this.activity = activity;
	}

	/**
	 * Clears all four inputs and resets both results to "-"; the gender choice is left as it was.
	 */
	@Override
	public void onClick(View v) {
		CrashTrail.getInstance().onClickEventEnter(v, ToolZuoxinshi.class);
		activity.firstInput.setText(null);
		activity.secondInput.setText(null);
		activity.thirdInput.setText(null);
		activity.fourthInput.setText(null);
		activity.firstResultView.setText("-");
		activity.secondResultView.setText("-");
	}
	
}
