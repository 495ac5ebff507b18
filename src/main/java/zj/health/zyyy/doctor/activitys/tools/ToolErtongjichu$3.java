package zj.health.zyyy.doctor.activitys.tools;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.util.StringUtil;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.Utils;

@Instrumented
class ToolErtongjichu$3
  implements View.OnClickListener
{
  final ToolErtongjichu activity;

  ToolErtongjichu$3(ToolErtongjichu activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    int volume = 0;
    CrashTrail.getInstance().onClickEventEnter(view, ToolErtongjichu.class);
    // Only an empty field is rejected here. Unlike ToolErtong, there is no lower limit on the
    // weight.
    String weightStr = StringUtil.getTextOrNull(this.activity.inputField);
    if (weightStr == null)
    {
      Toaster.show(this.activity.context, 2131493538);
      return;
    }
    double weight = Utils.parseDoubleOrZero(weightStr);
    int rate;
    if (this.activity.radioOne.isChecked())
    {
      rate = 230;
      volume = 55;
    }
    else
    {
      // If no option is checked, rate and volume both stay 0 and both results show zero.
      rate = 0;
    }
    if (this.activity.radioTwo.isChecked())
    {
      rate = 184;
      volume = 44;
    }
    if (this.activity.radioThree.isChecked())
    {
      rate = 126;
      volume = 30;
    }
    // Example: weight 10 with the second option gives 184 × 10 = 1840 and 44 × 10 = 440.
    this.activity.resultField.setText(Utils.formatPrice(rate * weight));
    this.activity.totalField.setText(Utils.formatPrice(weight * volume));
  }
}
