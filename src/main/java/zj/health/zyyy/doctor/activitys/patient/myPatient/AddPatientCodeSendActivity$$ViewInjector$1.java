package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

/**
 * Click handler bound to the submit button. It records the click with CrashTrail first and leaves
 * all validation to submit().
 */
@Instrumented
final class AddPatientCodeSendActivity$$ViewInjector$1 implements View.OnClickListener {

    final AddPatientCodeSendActivity activity;

    AddPatientCodeSendActivity$$ViewInjector$1(AddPatientCodeSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View view) {
        CrashTrail.getInstance().onClickEventEnter(view, AddPatientCodeSendActivity.class);
        this.activity.submit();

    }

}
