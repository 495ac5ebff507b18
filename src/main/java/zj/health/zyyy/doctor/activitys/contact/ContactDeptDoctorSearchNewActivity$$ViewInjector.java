package zj.health.zyyy.doctor.activitys.contact;

import android.view.View;

import butterknife.ButterKnife;

public class ContactDeptDoctorSearchNewActivity$$ViewInjector {
    /**
     * Both views are required. A missing one throws IllegalStateException naming the id and method
     * instead of leaving a button without a handler.
     */
    public static void inject(final ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.contact.ContactDeptDoctorSearchNewActivity target, Object source) {
        View view;
        view = finder.findById(source, 2131427662);
        if (view != null) {
            view.setOnClickListener(new ContactDeptDoctorSearchNewActivity$$ViewInjector$1(target));
        } else {
            throw new IllegalStateException("Required view with id '2131427662' for method 'dept_search' was not found. If this view is optional add '@Optional' annotation.");
        }
        view = finder.findById(source, 2131427663);
        if (view != null) {
            view.setOnClickListener(new ContactDeptDoctorSearchNewActivity$$ViewInjector$2(target));
        } else {
            throw new IllegalStateException("Required view with id '2131427663' for method 'duty_search' was not found. If this view is optional add '@Optional' annotation.");
        }
    }

    /**
     * Nothing to clear, because only listeners were set and no fields were assigned.
     */
    public static void reset(zj.health.zyyy.doctor.activitys.contact.ContactDeptDoctorSearchNewActivity target) {
    }
}
