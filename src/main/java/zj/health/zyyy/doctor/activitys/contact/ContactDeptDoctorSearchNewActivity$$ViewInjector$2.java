package zj.health.zyyy.doctor.activitys.contact;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
final class ContactDeptDoctorSearchNewActivity$$ViewInjector$2 implements View.OnClickListener {
    final ContactDeptDoctorSearchNewActivity val$target;

    ContactDeptDoctorSearchNewActivity$$ViewInjector$2(ContactDeptDoctorSearchNewActivity contactDeptDoctorSearchNewActivity) {
        this.val$target = contactDeptDoctorSearchNewActivity;
    }

    /**
     * Records the click in the crash trail first, then opens the duty list screen.
     */
    public void onClick(android.view.View p0) {
        CrashTrail.getInstance().onClickEventEnter(p0, ContactDeptDoctorSearchNewActivity.class);
        this.val$target.openDutyList();
    }
}
