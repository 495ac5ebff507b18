package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;

import butterknife.ButterKnife;

public class AddPatientMainActivity$$ViewInjector {
    /**
     * Only a click listener is bound and no field is stored, but a missing view still throws.
     */
    public static void inject(final ButterKnife.Finder finder, final AddPatientMainActivity activity, Object source) {
        View view;
        view = finder.findById(source, 2131427805);
        if (view == null) {
            throw new java.lang.IllegalStateException("Required view with id '2131427805' for method 'send' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(new AddPatientMainActivity$$ViewInjector$1(activity));

    }

    /**
     * Nothing to clear, since inject stores no field.
     */
    public static void reset(AddPatientMainActivity activity) {

    }

}
