package zj.health.zyyy.doctor.activitys.tools;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.util.StringUtil;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.Utils;

@Instrumented
class ToolChuangshang$3
  implements View.OnClickListener
{
  private String resultText;
  final ToolChuangshang activity;

  ToolChuangshang$3(ToolChuangshang activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    CrashTrail.getInstance().onClickEventEnter(view, ToolChuangshang.class);
    // factor picked by the checked radio button, 0 when none is checked
    float factor = 0.0F;
    // Each check overwrites the factor. If several were checked, the highest level wins.
    if (this.activity.activityLowRadio.isChecked())
      factor = 1.0F;
    if (this.activity.activityMidRadio.isChecked())
      factor = 1.2F;
    if (this.activity.activityHighRadio.isChecked())
      factor = 1.4F;
    String height = StringUtil.getTextOrNull(this.activity.heightEdit);
    String weight = StringUtil.getTextOrNull(this.activity.weightEdit);
    String age = StringUtil.getTextOrNull(this.activity.ageEdit);
    // Age is read with the others but checked last, so the messages come in the order weight,
    // height, age.
    if (weight == null)
    {
      Toaster.show(this.activity.context, 2131493538);
      return;
    }
    if (height == null)
    {
      Toaster.show(this.activity.context, 2131493539);
      return;
    }
    if (age == null)
    {
      Toaster.show(this.activity.context, 2131493641);
      return;
    }
    double heightValue = Utils.parseDoubleOrZero(height);
    double weightValue = Utils.parseDoubleOrZero(weight);
    double ageValue = Utils.parseDoubleOrZero(age);
    // The factor scales the whole basal term. Example, male, 175, 70, age 30, low level: 875 + 959 +
    // 66 − 204 = 1696. Female, 160, 60, age 30, low level: 272 + 576 + 655 − 141 = 1362.
    if (this.activity.maleTab.isSelected())
      this.resultText = Utils.formatPrice(factor * (heightValue * 5.0D + (weightValue * 13.7D + 66.0D) - ageValue * 6.8D));
    else
      this.resultText = Utils.formatPrice(factor * (heightValue * 1.7D + (weightValue * 9.6D + 655.0D) - ageValue * 4.7D));
    this.activity.resultEdit.setText(this.resultText);
  }
}
