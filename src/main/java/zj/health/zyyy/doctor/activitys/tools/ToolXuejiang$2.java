package zj.health.zyyy.doctor.activitys.tools;

import android.content.Intent;
import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
class ToolXuejiang$2 implements View.OnClickListener
{

	final ToolXuejiang activity;
	
	ToolXuejiang$2(
		ToolXuejiang activity
	)
	{
		super();
		
		this.activity = activity;
	}

	/**
	 * Opens ToolDetail with type 0; not reachable while the detail button stays GONE.
	 */
	@Override
	public void onClick(View v) {
		CrashTrail.getInstance().onClickEventEnter(v, ToolXuejiang.class);
		Intent i = new Intent(activity.hostContext, ToolDetail.class);
		i.putExtra("type", 0);
		activity.startActivity(i);
	}
	
}
