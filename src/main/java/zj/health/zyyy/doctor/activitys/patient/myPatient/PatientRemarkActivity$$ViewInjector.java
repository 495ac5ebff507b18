/*
 * Binds the remark screen's submit button and text input to PatientRemarkActivity's fields,
 * throwing IllegalStateException if either view is not found. No listener is attached here; the
 * activity sets its own click handler in onCreate. reset nulls both fields.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import zj.health.zyyy.doctor.R;
import android.view.View;

public class PatientRemarkActivity$$ViewInjector {
  public static void inject(final butterknife.ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.patient.myPatient.PatientRemarkActivity activity, Object source) {
    View view;
    view = finder.findById(source, R.id.submit);

    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427371' for field 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }

    activity.submitButton = (android.widget.Button) view;
    view = finder.findById(source, R.id.word);

    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427845' for field 'word' was not found. If this view is optional add '@Optional' annotation.");
    }

    activity.wordInput = (android.widget.EditText) view;
  }

  public static void reset(zj.health.zyyy.doctor.activitys.patient.myPatient.PatientRemarkActivity activity) {
    activity.submitButton = null;
    activity.wordInput = null;
  }
}
