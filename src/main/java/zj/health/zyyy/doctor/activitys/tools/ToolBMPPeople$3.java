package zj.health.zyyy.doctor.activitys.tools;

import android.text.SpannableString;
import android.text.style.SuperscriptSpan;
import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.util.StringUtil;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.Utils;

@Instrumented
class ToolBMPPeople$3
  implements View.OnClickListener
{
  final ToolBMPPeople activity;

  ToolBMPPeople$3(ToolBMPPeople activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    CrashTrail.getInstance().onClickEventEnter(view, ToolBMPPeople.class);
    String weight = StringUtil.getTextOrNull(this.activity.weightEdit);
    String height = StringUtil.getTextOrNull(this.activity.heightEdit);
    // Same order as ToolBMP$3: weight is checked before height, and either empty field ends the
    // click with a message.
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
    // Example: male, 70 and 175 give 0.889 + 1.06225 − 0.0698 = 1.88145. Female, 60 and 160 give
    // 0.756 + 0.9376 − 0.0461 = 1.6475.
    double heightValue = Utils.parseDoubleOrZero(height);
    double weightValue = Utils.parseDoubleOrZero(weight);
    // body surface area in square metres, with separate coefficients by sex
    String result = (this.activity.maleTab.isSelected()
        ? Utils.formatPriceThreeDecimals(weightValue * 0.0127D + heightValue * 0.00607D - 0.0698D)
        : Utils.formatPriceThreeDecimals(weightValue * 0.0126D + heightValue * 0.00586D - 0.0461D)) + " m2";
    this.activity.resultSpannable = new SpannableString(result);
    // raise the "2" after "m"
    this.activity.resultSpannable.setSpan(new SuperscriptSpan(), 1 + result.indexOf("m"), result.length(), 17);
    // The spannable is kept on the activity and replaced on every click.
    this.activity.resultView.setText(this.activity.resultSpannable);
  }
}
