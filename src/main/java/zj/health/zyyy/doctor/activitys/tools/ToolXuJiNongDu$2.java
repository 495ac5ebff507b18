package zj.health.zyyy.doctor.activitys.tools;

import android.content.Intent;
import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
class ToolXuJiNongDu$2 implements View.OnClickListener
{

	final ToolXuJiNongDu activity;
	
	ToolXuJiNongDu$2(
		ToolXuJiNongDu activity
	)
	{
		super();
		
		this.activity = activity;
	}

	/**
	 * Opens ToolDetail with type 4; the other tools use the same extra key with their own values.
	 */
	@Override
	public void onClick(View v) {
		CrashTrail.getInstance().onClickEventEnter(v, ToolXuJiNongDu.class);
		Intent i = new Intent(activity.hostContext, ToolDetail.class);
		i.putExtra("type", 4);
		activity.startActivity(i);
	}
	
}
