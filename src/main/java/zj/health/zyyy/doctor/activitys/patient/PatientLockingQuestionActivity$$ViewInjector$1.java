package zj.health.zyyy.doctor.activitys.patient;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
final class PatientLockingQuestionActivity$$ViewInjector$1 implements View.OnClickListener {
    final PatientLockingQuestionActivity activity;

    PatientLockingQuestionActivity$$ViewInjector$1(PatientLockingQuestionActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CrashTrail.getInstance().onClickEventEnter(view, PatientLockingQuestionActivity.class);

        activity.onSubmit();
    }
  }
