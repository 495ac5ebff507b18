package zj.health.zyyy.doctor.activitys.tools;

import android.content.Intent;
import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
class ToolBMP$2 implements View.OnClickListener
{
  final ToolBMP activity;

  ToolBMP$2(ToolBMP activity)
  {
    this.activity = activity;
  }

  /**
   * Opens ToolDetail with type 0, which picks the first title and header branch there.
   * ToolChuangshang sends the same type.
   */
  @Override
  public void onClick(View view)
  {
    CrashTrail.getInstance().onClickEventEnter(view, ToolBMP.class);
    Intent intent = new Intent(this.activity.context, ToolDetail.class);
    intent.putExtra("type", 0);
    this.activity.startActivity(intent);
  }
}
