package zj.health.zyyy.doctor.activitys.patient;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

/**
 * Click handler for the door-patient view. It logs the click with CrashTrail, then calls
 * showDoorPatientTab.
 */
@Instrumented
final class ManagePatientMainActivity$$ViewInjector$6
    implements View.OnClickListener
{
    ManagePatientMainActivity$$ViewInjector$6(ManagePatientMainActivity target)
    {
        activity = target;
    }

    @Override
    public void onClick(View view)
    {
        CrashTrail.getInstance().onClickEventEnter(view, ManagePatientMainActivity.class);
        activity.showDoorPatientTab();
    }

    final ManagePatientMainActivity activity;
}
