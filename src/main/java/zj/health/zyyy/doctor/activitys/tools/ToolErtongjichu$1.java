package zj.health.zyyy.doctor.activitys.tools;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
class ToolErtongjichu$1
  implements View.OnClickListener
{
  final ToolErtongjichu activity;

  ToolErtongjichu$1(ToolErtongjichu activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    CrashTrail.getInstance().onClickEventEnter(view, ToolErtongjichu.class);
    this.activity.inputField.setText(null);
    // Reset makes the first option the default again, so a calculation right after a reset uses
    // 230 and 55.
    this.activity.radioOne.setChecked(true);
    this.activity.resultField.setText("-");
    this.activity.totalField.setText("-");
  }
}
