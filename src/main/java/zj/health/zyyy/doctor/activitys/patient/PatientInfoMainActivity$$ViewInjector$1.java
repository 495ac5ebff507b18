package zj.health.zyyy.doctor.activitys.patient;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

/**
 * Click on detail_type1: records the click with CrashTrail, then calls openFullCheck for this
 * patient.
 */
@Instrumented
final class PatientInfoMainActivity$$ViewInjector$1 implements View.OnClickListener {
    final PatientInfoMainActivity activity;

    PatientInfoMainActivity$$ViewInjector$1(PatientInfoMainActivity pActivity) {
        activity = pActivity;
    }

    @Override
    public void onClick(View p0) {
      CrashTrail.getInstance().onClickEventEnter(p0, PatientInfoMainActivity.class);
      activity.openFullCheck();
    }
  }
