package zj.health.zyyy.doctor.activitys.tools;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
class ToolDina$1 implements View.OnClickListener
{
  final ToolDina activity;

  ToolDina$1(ToolDina activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    CrashTrail.getInstance().onClickEventEnter(view, ToolDina.class);
    this.activity.ageEdit.setText(null);
    this.activity.weightEdit.setText(null);
    // maleTab is selected again, so the next calculation takes the male branch. type is kept.
    this.activity.maleTab.setSelected(true);
    this.activity.resultView.setText("-");
  }
}
