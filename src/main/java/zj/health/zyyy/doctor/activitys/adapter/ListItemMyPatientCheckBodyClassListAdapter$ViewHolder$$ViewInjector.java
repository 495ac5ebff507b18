/*
 * Binds the key TextView of a check-body class row to
 * ListItemMyPatientCheckBodyClassListAdapter.ViewHolder; reset clears it again.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;

import butterknife.ButterKnife;

public class ListItemMyPatientCheckBodyClassListAdapter$ViewHolder$$ViewInjector {
  /**
   * A missing key view throws IllegalStateException naming the field, and a view of another type
   * throws ClassCastException on the cast.
   */
  public static void inject(ButterKnife.Finder finder, final ListItemMyPatientCheckBodyClassListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427720' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (android.widget.TextView) view;
  }

  public static void reset(ListItemMyPatientCheckBodyClassListAdapter.ViewHolder target) {
    target.key = null;
  }
}
