/*
 * Binds the R.id.submit Button to submitButton and sends its clicks to target.submit(). If the
 * view is missing it throws IllegalStateException. reset clears the field again.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import zj.health.zyyy.doctor.R;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

// Generated code from Butter Knife. Do not modify!
public class PatientCheckItemListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PatientCheckItemListActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + R.id.submit + "' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submitButton = (Button) view;
    // The listener keeps a strong reference to target for as long as the view holds the listener.
    view.setOnClickListener(new SubmitClick(target));
  }

  public static void reset(PatientCheckItemListActivity target) {
    target.submitButton = null;
  }

  // Generated code from Butter Knife. Do not modify!
  @Instrumented
  static final class SubmitClick implements View.OnClickListener {
      final PatientCheckItemListActivity target;

      SubmitClick(PatientCheckItemListActivity target)
      {
          this.target = target;
      }

      @Override
      public void onClick(View view)
      {
          // The click is recorded in CrashTrail before submit runs, so it is logged even if submit
          // throws.
          CrashTrail.getInstance().onClickEventEnter(view, PatientCheckItemListActivity.class);
          target.submit();
      }
  }
}
