/*
 * Binds the activity's two buttons: dept_search opens the department search and duty_search opens
 * the duty list. Each uses a small listener class that reports the click to the crash trail first
 * and then calls the activity method. reset does nothing because no view fields are stored on the
 * target.
 */
package zj.health.zyyy.doctor.activitys.contact;

import zj.health.zyyy.doctor.R;
import android.view.View;

import butterknife.ButterKnife;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

public class ContactDeptDoctorSearchNewActivity$$ViewInjector {
    public static void inject(final ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.contact.ContactDeptDoctorSearchNewActivity target, Object source) {
        View view;
        // Missing either button stops inject with IllegalStateException, so the layout must
        // contain both ids.
        view = finder.findById(source, R.id.dept_search);
        if (view != null) {
            view.setOnClickListener(new DeptSearchClick(target));
        } else {
            throw new IllegalStateException("Required view with id '2131427662' for method 'dept_search' was not found. If this view is optional add '@Optional' annotation.");
        }
        view = finder.findById(source, R.id.duty_search);
        if (view != null) {
            view.setOnClickListener(new DutyListClick(target));
        } else {
            throw new IllegalStateException("Required view with id '2131427663' for method 'duty_search' was not found. If this view is optional add '@Optional' annotation.");
        }
    }

    public static void reset(zj.health.zyyy.doctor.activitys.contact.ContactDeptDoctorSearchNewActivity target) {
    }

    @Instrumented
    static final class DeptSearchClick implements View.OnClickListener {
        /**
         * Held for as long as the listener exists, which is as long as the view it is set on.
         */
        final ContactDeptDoctorSearchNewActivity target;

        DeptSearchClick(ContactDeptDoctorSearchNewActivity contactDeptDoctorSearchNewActivity) {
            this.target = contactDeptDoctorSearchNewActivity;
        }

        public void onClick(android.view.View view) {
            // The click is logged before the action runs, so it is recorded even if the action
            // throws.
            CrashTrail.getInstance().onClickEventEnter(view, ContactDeptDoctorSearchNewActivity.class);
            this.target.openDeptSearch();
        }
    }

    @Instrumented
    static final class DutyListClick implements View.OnClickListener {
        final ContactDeptDoctorSearchNewActivity target;

        DutyListClick(ContactDeptDoctorSearchNewActivity contactDeptDoctorSearchNewActivity) {
            this.target = contactDeptDoctorSearchNewActivity;
        }

        public void onClick(android.view.View view) {
            // Same order as the department button: log the click, then open the duty list.
            CrashTrail.getInstance().onClickEventEnter(view, ContactDeptDoctorSearchNewActivity.class);
            this.target.openDutyList();
        }
    }
}
