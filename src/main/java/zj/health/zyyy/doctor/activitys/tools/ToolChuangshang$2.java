package zj.health.zyyy.doctor.activitys.tools;

import android.content.Intent;
import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
class ToolChuangshang$2 implements View.OnClickListener
{
  final ToolChuangshang activity;

  ToolChuangshang$2(ToolChuangshang activity)
  {
    this.activity = activity;
  }

  /**
   * Sends type 0 to ToolDetail, like ToolBMP. On this screen the detail button is hidden with
   * View.GONE.
   */
  @Override
  public void onClick(View view)
  {
    CrashTrail.getInstance().onClickEventEnter(view, ToolChuangshang.class);
    Intent intent = new Intent(this.activity.context, ToolDetail.class);
    intent.putExtra("type", 0);
    this.activity.startActivity(intent);
  }
}
