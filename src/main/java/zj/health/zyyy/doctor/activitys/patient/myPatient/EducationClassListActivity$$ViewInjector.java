/*
 * Binds the layout's search view to searchLayout and throws IllegalStateException if that id is
 * missing from the layout. reset clears the field again so that the activity no longer holds a
 * reference to the view after it is released.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

public class EducationClassListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.patient.myPatient.EducationClassListActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.search);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427549' for field 'search' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.searchLayout = (LinearLayout) view;
  }

  public static void reset(zj.health.zyyy.doctor.activitys.patient.myPatient.EducationClassListActivity target) {
    target.searchLayout = null;
  }
}
