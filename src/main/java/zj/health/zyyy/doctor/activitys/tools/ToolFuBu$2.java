package zj.health.zyyy.doctor.activitys.tools;

import android.content.Intent;
import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
class ToolFuBu$2
  implements View.OnClickListener
{
  final ToolFuBu activity;

  ToolFuBu$2(ToolFuBu activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    CrashTrail.getInstance().onClickEventEnter(view, ToolFuBu.class);
    // Same detail launch as the other tools, with 0 under "type". It can't be reached while the
    // button stays hidden.
    Intent intent = new Intent(this.activity.context, ToolDetail.class);
    intent.putExtra("type", 0);
    this.activity.startActivity(intent);
  }
}
