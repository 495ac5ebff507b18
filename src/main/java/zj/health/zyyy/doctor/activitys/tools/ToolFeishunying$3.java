package zj.health.zyyy.doctor.activitys.tools;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.util.StringUtil;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.Utils;

@Instrumented
class ToolFeishunying$3
  implements View.OnClickListener
{
  final ToolFeishunying activity;

  ToolFeishunying$3(ToolFeishunying activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    CrashTrail.getInstance().onClickEventEnter(view, ToolFeishunying.class);
    String firstStr = StringUtil.getTextOrNull(this.activity.firstInput);
    String secondStr = StringUtil.getTextOrNull(this.activity.secondInput);
    String thirdStr = StringUtil.getTextOrNull(this.activity.thirdInput);
    // All three fields must be non-empty. Otherwise only the message shows and the result keeps
    // its last value.
    if ((firstStr != null) && (secondStr != null) && (thirdStr != null))
    {
      double one = Utils.parseDoubleOrZero(firstStr);
      double two = Utils.parseDoubleOrZero(secondStr);
      double three = Utils.parseDoubleOrZero(thirdStr);
      // Double division never throws. A zero divisor gives Infinity or NaN, which is passed to
      // formatPrice as is.
      switch (this.activity.mode)
      {
      case 1:
        this.activity.resultField.setText(Utils.formatPrice(one / (two - three)));
        break;
      case 2:
        this.activity.resultField.setText(Utils.formatPrice((one - two) / three));
        break;
      case 3:
        // Example: 10, 5 and 2 give (10 − 5) × 4.6 + 2 = 25.
        this.activity.resultField.setText(Utils.formatPrice((one - two) * 4.6D + three));
        break;
      case 4:
        // Example: 2, 3 and 4 give 3 × 2 × 4 / 2 = 12.
        this.activity.resultField.setText(Utils.formatPrice(two * one * three / 2.0D));
        break;
      case 5:
        this.activity.resultField.setText(Utils.formatPrice(one / two * three));
        break;
      case 6:
        this.activity.resultField.setText(Utils.formatPrice((one - two) / one * 70.0D * three));
        break;
      case 7:
        this.activity.resultField.setText(Utils.formatPrice((three - two) * one / 100.0D));
        break;
      // Modes outside 1 to 7 leave the result untouched.
      default:
        break;
      }
    }
    else
    {
      Toaster.show(this.activity.context, 2131493733);
    }
  }
}
