/*
 * Binds the activity's submit button from the R.id.submit view and routes its clicks to submit(),
 * recording each click through CrashTrail first.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.Button;

import com.bonree.agent.android.harvest.crash.CrashTrail;

import butterknife.ButterKnife;

public class EducationNextClassListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final EducationNextClassListActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.submit);
    // A layout without this view fails fast here instead of leaving submitButton null.
    if (view == null)
      throw new IllegalStateException("Required view with id '2131427371' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    target.submitButton = (Button) view;
    view.setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(
            android.view.View p0
          ) {
            CrashTrail.getInstance().onClickEventEnter(p0, EducationNextClassListActivity.class);
            target.submit();
          }
        });
  }

  public static void reset(EducationNextClassListActivity target) {
    // Drops the button reference; the click listener set on the view itself is not removed.
    target.submitButton = null;
  }
}
