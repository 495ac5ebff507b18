/*
 * Binds the single content TextView of an education row, found by the id key, to
 * ListItemMyEducationListAdapter.ViewHolder; reset clears it again.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;

import butterknife.ButterKnife;

public class ListItemMyEducationListAdapter$ViewHolder$$ViewInjector {
  /**
   * A missing key view throws IllegalStateException, and a view that is not a TextView throws
   * ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final ListItemMyEducationListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427720' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.content = (android.widget.TextView) view;
  }

  public static void reset(ListItemMyEducationListAdapter.ViewHolder target) {
    target.content = null;
  }
}
