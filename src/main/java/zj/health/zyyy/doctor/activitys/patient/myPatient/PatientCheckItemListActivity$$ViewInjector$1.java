package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

// Generated code from Butter Knife. Do not modify!
@Instrumented
final class PatientCheckItemListActivity$$ViewInjector$1 implements View.OnClickListener {
    final PatientCheckItemListActivity target;

    PatientCheckItemListActivity$$ViewInjector$1(PatientCheckItemListActivity paramPatientCheckItemListActivity)
    {
        this.target = paramPatientCheckItemListActivity;
    }

    @Override
    public void onClick(View paramView)
    {
        // The click is recorded with the crash trail before submit runs, so it is logged even if
        // submit throws.
        CrashTrail.getInstance().onClickEventEnter(paramView, PatientCheckItemListActivity.class);
        target.submit();
    }
}
