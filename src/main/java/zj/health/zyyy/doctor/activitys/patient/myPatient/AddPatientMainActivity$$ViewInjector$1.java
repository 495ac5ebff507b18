package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

/**
 * Click handler for the send view. It logs the click with CrashTrail, then opens the send screen.
 */
@Instrumented
final class AddPatientMainActivity$$ViewInjector$1 implements View.OnClickListener {

    final AddPatientMainActivity activity;

    AddPatientMainActivity$$ViewInjector$1(AddPatientMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View view) {
        CrashTrail.getInstance().onClickEventEnter(view, AddPatientMainActivity.class);
        this.activity.openSendActivity();

    }

}
