package zj.health.zyyy.doctor.activitys.tools;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.util.StringUtil;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.Utils;

@Instrumented
class ToolDina$3
  implements View.OnClickListener
{
  final ToolDina activity;

  ToolDina$3(ToolDina activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    CrashTrail.getInstance().onClickEventEnter(view, ToolDina.class);
    String age = StringUtil.getTextOrNull(this.activity.ageEdit);
    String weight = StringUtil.getTextOrNull(this.activity.weightEdit);
    // Unlike the other screens, one message covers an empty age or an empty weight.
    if ((age == null) || (weight == null))
    {
      Toaster.show(this.activity.context, 2131493733);
      return;
    }
    double ageValue = Utils.parseDoubleOrZero(age);
    double weightValue = Utils.parseDoubleOrZero(weight);
    // the unit factor depends on the screen type and the selected sex
    if (this.activity.maleTab.isSelected())
    {
      // For a type other than 1 or 2 nothing is written and the previous result stays. Example, 70
      // and age 40: 70 × 102 = 7140, which times 0.035 gives 249.9 and times 3.888 gives 27760.32.
      // An age above 142 makes the result negative.
      switch (this.activity.type)
      {
      case 1:
        this.activity.resultView.setText(Utils.formatPrice(weightValue * (142.0D - ageValue) * 0.035D));
        break;
      case 2:
        this.activity.resultView.setText(Utils.formatPrice(weightValue * (142.0D - ageValue) * 3.888D));
        break;
      default:
        break;
      }
    }
    else
    {
      switch (this.activity.type)
      {
      case 1:
        this.activity.resultView.setText(Utils.formatPrice(weightValue * (142.0D - ageValue) * 0.03D));
        break;
      case 2:
        this.activity.resultView.setText(Utils.formatPrice(weightValue * (142.0D - ageValue) * 3.311D));
        break;
      default:
        break;
      }
    }
  }
}
