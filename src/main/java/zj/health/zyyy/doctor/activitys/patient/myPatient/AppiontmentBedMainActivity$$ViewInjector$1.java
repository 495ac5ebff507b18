package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

/**
 * Submit click handler. It logs with CrashTrail, then opens the info screen, relying on the
 * button's enabled state for the filled-in check.
 */
@Instrumented
final class AppiontmentBedMainActivity$$ViewInjector$1 implements View.OnClickListener {

    final AppiontmentBedMainActivity activity;

    AppiontmentBedMainActivity$$ViewInjector$1(AppiontmentBedMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View view) {
        CrashTrail.getInstance().onClickEventEnter(view, AppiontmentBedMainActivity.class);
        this.activity.openInfoActivity();

    }

}
