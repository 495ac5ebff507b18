package zj.health.zyyy.doctor.activitys.tools;

import android.content.Intent;
import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
class ToolZuoxinshi$2 implements View.OnClickListener
{

	final ToolZuoxinshi activity;
	
	ToolZuoxinshi$2(
		ToolZuoxinshi activity
	)
	{
		super();
		
		this.activity = activity;
	}

	/**
	 * Opens ToolDetail with type 1; not reachable while the detail button stays GONE.
	 */
	@Override
	public void onClick(View v) {
		CrashTrail.getInstance().onClickEventEnter(v, ToolZuoxinshi.class);
		Intent i = new Intent(activity.hostContext, ToolDetail.class);
		i.putExtra("type", 1);
		activity.startActivity(i);
	}
	
}
