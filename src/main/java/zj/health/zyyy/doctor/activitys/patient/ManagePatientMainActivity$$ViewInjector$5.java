package zj.health.zyyy.doctor.activitys.patient;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

/**
 * Click handler for the add view. It logs the click with CrashTrail, then calls addPatient.
 */
@Instrumented
final class ManagePatientMainActivity$$ViewInjector$5
    implements View.OnClickListener
{
    ManagePatientMainActivity$$ViewInjector$5(ManagePatientMainActivity target)
    {
        activity = target;
    }

    @Override
    public void onClick(View view)
    {
        CrashTrail.getInstance().onClickEventEnter(view, ManagePatientMainActivity.class);
        activity.addPatient();
    }

    final ManagePatientMainActivity activity;
}
