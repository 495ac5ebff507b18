/*
 * Binds DoctorCheckActivity's input box and submit button from the inflated layout and sends the
 * button's clicks to submit, while reset drops both view references. A required view that is
 * absent throws IllegalStateException at once, so a layout missing either id fails when the screen
 * is created rather than on first use.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

public class DoctorCheckActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.patient.myPatient.DoctorCheckActivity target, Object source) {
    View view;
    // The view with id password is stored in phoneEditText, and its text is what submit sends.
    view = finder.findById(source, R.id.password);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427569' for field 'phone' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.phoneEditText = (EditText) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427371' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submitButton = (Button) view;
    // Tapping submit calls submit, which starts the check request.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.submit();
        }
      });
  }

  public static void reset(zj.health.zyyy.doctor.activitys.patient.myPatient.DoctorCheckActivity target) {
    target.phoneEditText = null;
    target.submitButton = null;
  }
}
