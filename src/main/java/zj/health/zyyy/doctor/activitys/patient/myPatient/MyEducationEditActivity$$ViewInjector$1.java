package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
final class MyEducationEditActivity$$ViewInjector$1
  implements View.OnClickListener
{
  final MyEducationEditActivity activity;

  MyEducationEditActivity$$ViewInjector$1(MyEducationEditActivity activity)
  {
    this.activity = activity;
  }

  /**
   * Submit button: records the click, then sends the edited title and content.
   */
  @Override
  public void onClick(View view)
  {
    CrashTrail.getInstance().onClickEventEnter(view, MyEducationEditActivity.class);
    this.activity.submitEducation();
  }
}
