package zj.health.zyyy.doctor.activitys.tools;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
class ToolChuangshang$1 implements View.OnClickListener
{
  final ToolChuangshang activity;

  ToolChuangshang$1(ToolChuangshang activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    CrashTrail.getInstance().onClickEventEnter(view, ToolChuangshang.class);
    this.activity.heightEdit.setText(null);
    this.activity.weightEdit.setText(null);
    this.activity.ageEdit.setText(null);
    // Restores the low level, which gives factor 1.0 in the calculation.
    this.activity.activityLowRadio.setChecked(true);
    this.activity.resultEdit.setText("-");
    // maleTab reads as selected after this, so the next calculation takes the male branch.
    this.activity.maleTab.setSelected(true);
  }
}
