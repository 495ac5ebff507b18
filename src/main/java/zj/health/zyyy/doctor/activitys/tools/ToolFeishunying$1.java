package zj.health.zyyy.doctor.activitys.tools;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
class ToolFeishunying$1
  implements View.OnClickListener
{
  final ToolFeishunying activity;

  ToolFeishunying$1(ToolFeishunying activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    CrashTrail.getInstance().onClickEventEnter(view, ToolFeishunying.class);
    // Clears all three inputs but keeps the mode, so the labels and formula stay as launched. The
    // result goes back to "-".
    this.activity.firstInput.setText(null);
    this.activity.secondInput.setText(null);
    this.activity.thirdInput.setText(null);
    this.activity.resultField.setText("-");
  }
}
