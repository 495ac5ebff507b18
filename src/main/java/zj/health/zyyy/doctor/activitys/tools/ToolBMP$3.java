package zj.health.zyyy.doctor.activitys.tools;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.util.StringUtil;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.Utils;

@Instrumented
class ToolBMP$3
  implements View.OnClickListener
{
  final ToolBMP activity;

  ToolBMP$3(ToolBMP activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    CrashTrail.getInstance().onClickEventEnter(view, ToolBMP.class);
    String weight = StringUtil.getTextOrNull(this.activity.weightEdit);
    String height = StringUtil.getTextOrNull(this.activity.heightEdit);
    // An empty field ends the click with a message. Weight is checked first, so with both empty
    // only the weight message shows.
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
    // Example: 70 and 175 give 10000 × 70 / 30625 ≈ 22.86 before formatting. A height of 0 makes
    // the double division infinite or NaN instead of throwing.
    double heightValue = Utils.parseDoubleOrZero(height);
    double weightValue = Utils.parseDoubleOrZero(weight);
    // BMI with the height given in centimetres
    this.activity.bmiEdit.setText(Utils.formatPrice(1.0D * 10000.0D * weightValue / (heightValue * heightValue)));
  }
}
