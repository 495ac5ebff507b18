package zj.health.zyyy.doctor.activitys.tools;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
class ToolErtong$1
  implements View.OnClickListener
{
  final ToolErtong activity;

  ToolErtong$1(ToolErtong activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    CrashTrail.getInstance().onClickEventEnter(view, ToolErtong.class);
    // Clears the weight and puts the "-" placeholder back in both results, the same fields a
    // calculation overwrites.
    this.activity.inputField.setText(null);
    this.activity.countField.setText("-");
    this.activity.totalField.setText("-");
  }
}
