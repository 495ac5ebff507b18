package zj.health.zyyy.doctor.activitys.contact;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
final class ContactDeptDoctorSearchNewActivity$$ViewInjector$1 implements View.OnClickListener {
    final ContactDeptDoctorSearchNewActivity val$target;

    ContactDeptDoctorSearchNewActivity$$ViewInjector$1(ContactDeptDoctorSearchNewActivity contactDeptDoctorSearchNewActivity) {
        this.val$target = contactDeptDoctorSearchNewActivity;
    }

    /**
     * Records the click in the crash trail before opening the department search, so the tap is
     * traced even if opening fails.
     */
    public void onClick(android.view.View p0) {
        CrashTrail.getInstance().onClickEventEnter(p0, ContactDeptDoctorSearchNewActivity.class);
        this.val$target.openDeptSearch();
    }
}
