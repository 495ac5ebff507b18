package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

// Generated code from Butter Knife. Do not modify!
@Instrumented
final class PatientCheckItemSearchListActivity$$ViewInjector$1 implements View.OnClickListener {
    final PatientCheckItemSearchListActivity target;

    PatientCheckItemSearchListActivity$$ViewInjector$1(PatientCheckItemSearchListActivity paramPatientCheckItemSearchListActivity)
    {
        this.target = paramPatientCheckItemSearchListActivity;
    }

    @Override
    public void onClick(View paramView)
    {
        // The click is logged with the crash trail before submit runs, so it is recorded even if
        // submit throws.
        CrashTrail.getInstance().onClickEventEnter(paramView, PatientCheckItemSearchListActivity.class);
        target.submit();
    }
}
