package zj.health.zyyy.doctor.activitys.patient;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

/**
 * Click handler for the out-patient button. It logs the click with CrashTrail, then calls
 * showOutPatientTab.
 */
@Instrumented
final class ManagePatientMainActivity$$ViewInjector$2
    implements View.OnClickListener
{
    ManagePatientMainActivity$$ViewInjector$2(ManagePatientMainActivity target)
    {
        activity = target;
    }

    @Override
    public void onClick(View view)
    {
        CrashTrail.getInstance().onClickEventEnter(view, ManagePatientMainActivity.class);
        activity.showOutPatientTab();
    }

    final ManagePatientMainActivity activity;
}
