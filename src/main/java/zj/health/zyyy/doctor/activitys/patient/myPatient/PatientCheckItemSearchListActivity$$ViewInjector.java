/*
 * Binds the R.id.input EditText to searchInput and the R.id.submit Button to submitButton, and
 * sends submit clicks to target.submit(). A missing view throws IllegalStateException. reset
 * clears both fields.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import zj.health.zyyy.doctor.R;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

// Generated code from Butter Knife. Do not modify!
public class PatientCheckItemSearchListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PatientCheckItemSearchListActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.input);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + R.id.input + "' for field 'input' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.searchInput = (EditText) view;
    // The input is looked up first, so if it is missing the exception is thrown before any click
    // listener is set.
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + R.id.submit + "' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submitButton = (Button) view;
    // The listener keeps a strong reference to target for as long as the button holds it.
    view.setOnClickListener(new SubmitClick(target));
  }

  public static void reset(PatientCheckItemSearchListActivity target) {
    target.searchInput = null;
    target.submitButton = null;
  }

  // Generated code from Butter Knife. Do not modify!
  @Instrumented
  static final class SubmitClick implements View.OnClickListener {
      final PatientCheckItemSearchListActivity target;

      SubmitClick(PatientCheckItemSearchListActivity target)
      {
          this.target = target;
      }

      @Override
      public void onClick(View view)
      {
          // The click is recorded in CrashTrail before submit runs, so it is logged even if submit
          // throws.
          CrashTrail.getInstance().onClickEventEnter(view, PatientCheckItemSearchListActivity.class);
          target.submit();
      }
  }
}
