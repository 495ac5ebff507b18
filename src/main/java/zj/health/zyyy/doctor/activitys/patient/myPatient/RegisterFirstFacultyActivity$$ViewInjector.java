/*
 * Attaches click listeners to three faculty views that call openNkFaculty, openWkFaculty and
 * openQtFaculty. CrashTrail records each click before the call. Lookups run in order, so if a view
 * is not found the IllegalStateException is thrown after the earlier listeners are already
 * attached. No view is stored in a field, which is why reset has nothing to clear.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import zj.health.zyyy.doctor.R;
import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;

public class RegisterFirstFacultyActivity$$ViewInjector {
  public static void inject(final butterknife.ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.patient.myPatient.RegisterFirstFacultyActivity activity, Object source) {
    View view;
    view = finder.findById(source, R.id.fauculty_nk);

    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427861' for method 'fauculty_nk' was not found. If this view is optional add '@Optional' annotation.");
    }

    // The listener captures activity, so each click calls back into the activity instance that was
    // passed to inject.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        android.view.View clicked
      ) {
    	CrashTrail.getInstance().onClickEventEnter(clicked, RegisterFirstFacultyActivity.class);
        activity.openNkFaculty();
      }
    });
    view = finder.findById(source, R.id.fauculty_wk);

    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427862' for method 'fauculty_wk' was not found. If this view is optional add '@Optional' annotation.");
    }

    // Same pattern as above; only the target method differs.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        android.view.View clicked
      ) {
    	CrashTrail.getInstance().onClickEventEnter(clicked, RegisterFirstFacultyActivity.class);
        activity.openWkFaculty();
      }
    });
    view = finder.findById(source, R.id.fauculty_qt);

    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427863' for method 'fauculty_qt' was not found. If this view is optional add '@Optional' annotation.");
    }

    // Same pattern for the third view.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        android.view.View clicked
      ) {
    	CrashTrail.getInstance().onClickEventEnter(clicked, RegisterFirstFacultyActivity.class);
        activity.openQtFaculty();
      }
    });
  }

  /**
   * Empty because inject assigns no fields; the click listeners remain on their views.
   */
  public static void reset(zj.health.zyyy.doctor.activitys.patient.myPatient.RegisterFirstFacultyActivity activity) {
  }
}
