package zj.health.zyyy.doctor.activitys.tools;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
class ToolBMP$1 implements View.OnClickListener
{
  final ToolBMP activity;

  ToolBMP$1(ToolBMP activity)
  {
    this.activity = activity;
  }

  /**
   * Empties both inputs and puts "-" back as the placeholder result, the same text every clear
   * handler here uses.
   */
  @Override
  public void onClick(View view)
  {
    CrashTrail.getInstance().onClickEventEnter(view, ToolBMP.class);
    this.activity.weightEdit.setText(null);
    this.activity.heightEdit.setText(null);
    this.activity.bmiEdit.setText("-");
  }
}
