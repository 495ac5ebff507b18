package zj.health.zyyy.doctor.activitys.askonline;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

/**
 * Photo layout click handler. It records the click event, then opens the photo source dialog
 * through getLifeCode.
 */
@Instrumented
final class AskOnlineDoctorApplyActivity$$ViewInjector$2
  implements View.OnClickListener
{
  final AskOnlineDoctorApplyActivity activity;

  AskOnlineDoctorApplyActivity$$ViewInjector$2(AskOnlineDoctorApplyActivity activity)
  {
    this.activity = activity;
  }

  public void onClick(View view)
  {
    CrashTrail.getInstance().onClickEventEnter(view, AskOnlineDoctorApplyActivity.class);
    this.activity.getLifeCode();
  }
}
