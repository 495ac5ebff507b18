/*
 * Binds the check screen's three text inputs and its submit button to PatientCheckSendActivity's
 * fields, and routes clicks on the button to activity.submit() after recording each click with
 * CrashTrail. Each lookup throws IllegalStateException if its view is not found in source, so the
 * layout must contain all four ids. reset nulls the same four fields.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import zj.health.zyyy.doctor.R;
import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;

public class PatientCheckSendActivity$$ViewInjector {
  /**
   * Views are looked up one at a time, so a failure on a later id leaves the earlier fields
   * already assigned when the exception propagates.
   */
  public static void inject(final butterknife.ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.patient.myPatient.PatientCheckSendActivity activity, Object source) {
    View view;
    view = finder.findById(source, R.id.disease_history);

    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427834' for field 'disease_history' was not found. If this view is optional add '@Optional' annotation.");
    }

    activity.diseaseHistoryInput = (android.widget.EditText) view;
    view = finder.findById(source, R.id.physical_check);

    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427835' for field 'physical_check' was not found. If this view is optional add '@Optional' annotation.");
    }

    activity.physicalCheckInput = (android.widget.EditText) view;
    view = finder.findById(source, R.id.assistant_check);

    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427836' for field 'assistant_check' was not found. If this view is optional add '@Optional' annotation.");
    }

    activity.assistantCheckInput = (android.widget.EditText) view;
    view = finder.findById(source, R.id.submit);

    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427371' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }

    activity.submitButton = (android.widget.Button) view;
    // The listener is attached only after all three inputs are bound, so a click can rely on the
    // input fields that submit() reads being non-null.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        android.view.View clicked
      ) {
    	// The click is logged before submit() runs, so it is recorded even if submit() throws.
    	CrashTrail.getInstance().onClickEventEnter(clicked, PatientCheckSendActivity.class);
        activity.submit();
      }
    });
  }

  /**
   * Only the field references are cleared; the click listener set in inject stays on the button
   * view.
   */
  public static void reset(zj.health.zyyy.doctor.activitys.patient.myPatient.PatientCheckSendActivity activity) {
    activity.diseaseHistoryInput = null;
    activity.physicalCheckInput = null;
    activity.assistantCheckInput = null;
    activity.submitButton = null;
  }
}
