package zj.health.zyyy.doctor.activitys.tools;

import android.content.Intent;
import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
class ToolBMPPeople$2 implements View.OnClickListener
{
  final ToolBMPPeople activity;

  ToolBMPPeople$2(ToolBMPPeople activity)
  {
    this.activity = activity;
  }

  /**
   * Opens ToolDetail with type 1, the same type ToolDina sends, so both show the second title and
   * header branch.
   */
  @Override
  public void onClick(View view)
  {
    CrashTrail.getInstance().onClickEventEnter(view, ToolBMPPeople.class);
    Intent intent = new Intent(this.activity.context, ToolDetail.class);
    intent.putExtra("type", 1);
    this.activity.startActivity(intent);
  }
}
