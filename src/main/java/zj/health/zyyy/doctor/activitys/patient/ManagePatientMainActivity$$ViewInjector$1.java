package zj.health.zyyy.doctor.activitys.patient;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

/**
 * Click handler for the patient tab button. It logs the click with CrashTrail before calling
 * showPatientTab.
 */
@Instrumented
final class ManagePatientMainActivity$$ViewInjector$1
    implements View.OnClickListener
{
    ManagePatientMainActivity$$ViewInjector$1(ManagePatientMainActivity target)
    {
        activity = target;
    }

    @Override
    public void onClick(View view)
    {
        CrashTrail.getInstance().onClickEventEnter(view, ManagePatientMainActivity.class);
        activity.showPatientTab();
    }

    final ManagePatientMainActivity activity;
}
