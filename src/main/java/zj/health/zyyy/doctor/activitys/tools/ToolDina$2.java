package zj.health.zyyy.doctor.activitys.tools;

import android.content.Intent;
import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
class ToolDina$2 implements View.OnClickListener
{
  final ToolDina activity;

  ToolDina$2(ToolDina activity)
  {
    this.activity = activity;
  }

  /**
   * Sends type 1 to ToolDetail, but ToolDina hides this button with View.GONE when it builds its
   * views.
   */
  @Override
  public void onClick(View view)
  {
    CrashTrail.getInstance().onClickEventEnter(view, ToolDina.class);
    Intent intent = new Intent(this.activity.context, ToolDetail.class);
    intent.putExtra("type", 1);
    this.activity.startActivity(intent);
  }
}
