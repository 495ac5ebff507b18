package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
final class MyEducationDetailActivity$$ViewInjector$2
  implements View.OnClickListener
{
  final MyEducationDetailActivity activity;

  MyEducationDetailActivity$$ViewInjector$2(MyEducationDetailActivity activity)
  {
    this.activity = activity;
  }

  /**
   * Back view: records the click, then calls goBack, which closes the screen.
   */
  @Override
  public void onClick(View view)
  {
    CrashTrail.getInstance().onClickEventEnter(view, MyEducationDetailActivity.class);
    this.activity.goBack();
  }
}
