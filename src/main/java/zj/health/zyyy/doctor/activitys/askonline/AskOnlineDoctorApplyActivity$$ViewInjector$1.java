package zj.health.zyyy.doctor.activitys.askonline;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

/**
 * Submit button click handler. It records the click event, then calls submit.
 */
@Instrumented
final class AskOnlineDoctorApplyActivity$$ViewInjector$1
  implements View.OnClickListener
{
  final AskOnlineDoctorApplyActivity activity;

  AskOnlineDoctorApplyActivity$$ViewInjector$1(AskOnlineDoctorApplyActivity activity)
  {
    this.activity = activity;
  }

  public void onClick(View view)
  {
    CrashTrail.getInstance().onClickEventEnter(view, AskOnlineDoctorApplyActivity.class);
    this.activity.submit();
  }
}
