package zj.health.zyyy.doctor.activitys.patient;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

/**
 * Click handler for the back view. It logs the click with CrashTrail, then calls back, which
 * finishes the activity.
 */
@Instrumented
final class ManagePatientMainActivity$$ViewInjector$4
    implements View.OnClickListener
{
    ManagePatientMainActivity$$ViewInjector$4(ManagePatientMainActivity target)
    {
        activity = target;
    }

    @Override
    public void onClick(View view)
    {
        CrashTrail.getInstance().onClickEventEnter(view, ManagePatientMainActivity.class);
        activity.back();
    }

    final ManagePatientMainActivity activity;
}
