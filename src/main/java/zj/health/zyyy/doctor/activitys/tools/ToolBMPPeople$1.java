package zj.health.zyyy.doctor.activitys.tools;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
class ToolBMPPeople$1 implements View.OnClickListener
{
  final ToolBMPPeople activity;

  ToolBMPPeople$1(ToolBMPPeople activity)
  {
    this.activity = activity;
  }

  /**
   * Resets both inputs and the result but keeps the tab selection, unlike the ToolChuangshang and
   * ToolDina clear handlers.
   */
  @Override
  public void onClick(View view)
  {
    CrashTrail.getInstance().onClickEventEnter(view, ToolBMPPeople.class);
    this.activity.weightEdit.setText(null);
    this.activity.heightEdit.setText(null);
    this.activity.resultView.setText("-");
  }
}
