package zj.health.zyyy.doctor.activitys.tools;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.util.StringUtil;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.Utils;

@Instrumented
class ToolErtong$3
  implements View.OnClickListener
{
  final ToolErtong activity;

  ToolErtong$3(ToolErtong activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    CrashTrail.getInstance().onClickEventEnter(view, ToolErtong.class);
    String weightStr = StringUtil.getTextOrNull(this.activity.inputField);
    if (weightStr == null)
    {
      Toaster.show(this.activity.context, 2131493538);
      return;
    }
    double weight = Utils.parseDoubleOrZero(weightStr);
    // Any parsed weight below 3.5 only shows the message and leaves the previous results in place.
    if (weight < 3.5D)
    {
      Toaster.show(this.activity.context, 2131493772);
      return;
    }
    // The tiers meet at 10 (1000) and at 20 (1500). Example: 15 gives 1000 + 5 × 50 = 1250, shown
    // as ceil(1250 / 24) = 53.0. The ".0" stays because Math.ceil returns a double.
    double total = 0.0D;
    if (weight <= 10.0D)
      total = 100.0D * weight;
    else if ((weight > 10.0D) && (weight <= 20.0D))
      total = 1000.0D + (weight - 10.0D) * 50.0D;
    else if (weight > 20.0D)
      total = 1500.0D + (weight - 20.0D) * 20.0D;
    // the first field shows the total spread over 24 hours, rounded up
    this.activity.countField.setText("" + Math.ceil(total / 24.0D));
    this.activity.totalField.setText(Utils.formatPrice(total));
  }
}
