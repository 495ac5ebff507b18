package zj.health.zyyy.doctor.activitys.tools;

import android.content.Intent;
import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
class ToolErtong$2
  implements View.OnClickListener
{
  final ToolErtong activity;

  ToolErtong$2(ToolErtong activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    CrashTrail.getInstance().onClickEventEnter(view, ToolErtong.class);
    // Opens ToolDetail with 0 under the "type" extra. It can't be reached from the screen while
    // the detail button is hidden.
    Intent intent = new Intent(this.activity.context, ToolDetail.class);
    intent.putExtra("type", 0);
    this.activity.startActivity(intent);
  }
}
