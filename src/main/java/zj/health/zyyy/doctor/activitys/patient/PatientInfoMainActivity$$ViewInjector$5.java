package zj.health.zyyy.doctor.activitys.patient;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

/**
 * Click on detail_type5: records the click with CrashTrail, then opens the paint screen for a
 * remark.
 */
@Instrumented
final class PatientInfoMainActivity$$ViewInjector$5 implements View.OnClickListener {
    final PatientInfoMainActivity activity;

    PatientInfoMainActivity$$ViewInjector$5(PatientInfoMainActivity pActivity) {
        activity = pActivity;
    }

    @Override
    public void onClick(View p0) {
      CrashTrail.getInstance().onClickEventEnter(p0, PatientInfoMainActivity.class);
      activity.openPaint();
    }
  }
