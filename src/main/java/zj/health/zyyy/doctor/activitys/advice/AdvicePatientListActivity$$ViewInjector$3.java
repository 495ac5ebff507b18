package zj.health.zyyy.doctor.activitys.advice;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
final class AdvicePatientListActivity$$ViewInjector$3 implements View.OnClickListener {
  final AdvicePatientListActivity activity;

  AdvicePatientListActivity$$ViewInjector$3(AdvicePatientListActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    CrashTrail.getInstance().onClickEventEnter(view, AdvicePatientListActivity.class);
    // A click on the submit button opens the advice list for the checked patients.
    activity.submit();
  }
}
