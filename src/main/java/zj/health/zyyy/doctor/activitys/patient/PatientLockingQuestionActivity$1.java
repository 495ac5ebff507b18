package zj.health.zyyy.doctor.activitys.patient;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
class PatientLockingQuestionActivity$1 implements View.OnClickListener {
  final PatientLockingQuestionActivity activity;

  PatientLockingQuestionActivity$1(PatientLockingQuestionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
        CrashTrail.getInstance().onClickEventEnter(view, PatientLockingQuestionActivity.class);

    activity.listView.setVisibility(View.VISIBLE);
  }

}
