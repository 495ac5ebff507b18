package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
final class MyEducationDetailActivity$$ViewInjector$1
  implements View.OnClickListener
{
  final MyEducationDetailActivity activity;

  MyEducationDetailActivity$$ViewInjector$1(MyEducationDetailActivity activity)
  {
    this.activity = activity;
  }

  /**
   * Submit button: records the click, then sends the education for this patient.
   */
  @Override
  public void onClick(View view)
  {
    CrashTrail.getInstance().onClickEventEnter(view, MyEducationDetailActivity.class);
    this.activity.submitEducation();
  }
}
