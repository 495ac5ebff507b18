package zj.health.zyyy.doctor.activitys.tools;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
class ToolFuBu$1
  implements View.OnClickListener
{
  final ToolFuBu activity;

  ToolFuBu$1(ToolFuBu activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    CrashTrail.getInstance().onClickEventEnter(view, ToolFuBu.class);
    // Only unchecks the boxes. The flags need no reset here, because the calculate listener clears
    // them after every use.
    this.activity.checkOne.setChecked(false);
    this.activity.checkTwo.setChecked(false);
    this.activity.checkThree.setChecked(false);
    this.activity.checkFour.setChecked(false);
    this.activity.checkFive.setChecked(false);
    this.activity.resultField.setText("-");
  }
}
