package zj.health.zyyy.doctor.activitys.patient;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

/**
 * Click handler for the my-patient button. It logs the click with CrashTrail, then opens the mark
 * tab.
 */
@Instrumented
final class ManagePatientMainActivity$$ViewInjector$3
    implements View.OnClickListener
{
    ManagePatientMainActivity$$ViewInjector$3(ManagePatientMainActivity target)
    {
        activity = target;
    }

    @Override
    public void onClick(View view)
    {
        CrashTrail.getInstance().onClickEventEnter(view, ManagePatientMainActivity.class);
        activity.showMarkPatientTab();
    }

    final ManagePatientMainActivity activity;
}
