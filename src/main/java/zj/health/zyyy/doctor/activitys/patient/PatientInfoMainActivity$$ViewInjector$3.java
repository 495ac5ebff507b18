package zj.health.zyyy.doctor.activitys.patient;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

/**
 * Click on detail_type3: records the click with CrashTrail, then shows the camera or album choice
 * dialog.
 */
@Instrumented
final class PatientInfoMainActivity$$ViewInjector$3 implements View.OnClickListener {
    final PatientInfoMainActivity activity;

    PatientInfoMainActivity$$ViewInjector$3(PatientInfoMainActivity pActivity) {
        activity = pActivity;
    }

    @Override
    public void onClick(View p0) {
      CrashTrail.getInstance().onClickEventEnter(p0, PatientInfoMainActivity.class);
      activity.showPhotoDialog();
    }
  }
