package zj.health.zyyy.doctor.activitys.tools;

import android.content.Intent;
import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
class ToolYidao$2 implements View.OnClickListener
{

	final ToolYidao activity;
	
	ToolYidao$2(
		ToolYidao activity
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
		CrashTrail.getInstance().onClickEventEnter(v, ToolYidao.class);
		Intent i = new Intent(activity.hostContext, ToolDetail.class);
		i.putExtra("type", 0);
		activity.startActivity(i);
	}
	
}
