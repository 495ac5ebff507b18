package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
final class MyEducationClassListActivity$$ViewInjector$2 implements View.OnClickListener {
  final MyEducationClassListActivity activity;

  MyEducationClassListActivity$$ViewInjector$2(MyEducationClassListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // Records the click for crash tracing, then returns to the education class list.
    CrashTrail.getInstance().onClickEventEnter(view, MyEducationClassListActivity.class);

    activity.goBack();
  }
}
