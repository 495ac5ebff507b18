package zj.health.zyyy.doctor.activitys.tools;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
class ToolFuBu$3
  implements View.OnClickListener
{
  final ToolFuBu activity;

  ToolFuBu$3(ToolFuBu activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    CrashTrail.getInstance().onClickEventEnter(view, ToolFuBu.class);
    // Unchecked boxes count 0 only because the previous click reset every flag at its end. The sum
    // below is integer addition done left to right before "分" is appended, so three checked boxes
    // show "3分".
    if (this.activity.checkOne.isChecked())
      this.activity.flagOne = 1;
    if (this.activity.checkTwo.isChecked())
      this.activity.flagTwo = 1;
    if (this.activity.checkThree.isChecked())
      this.activity.flagThree = 1;
    if (this.activity.checkFour.isChecked())
      this.activity.flagFour = 1;
    if (this.activity.checkFive.isChecked())
      this.activity.flagFive = 1;
    // score is the number of checked items
    this.activity.resultField.setText(this.activity.flagOne + this.activity.flagTwo + this.activity.flagThree + this.activity.flagFour + this.activity.flagFive + "分");
    this.activity.flagOne = 0;
    this.activity.flagTwo = 0;
    this.activity.flagThree = 0;
    this.activity.flagFour = 0;
    this.activity.flagFive = 0;
  }
}
