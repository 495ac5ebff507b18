/*
 * Binds AdviceUserListActivity's list view and its empty-state text view by id, and throws
 * IllegalStateException if either is missing from the layout. reset clears both references. The
 * empty view uses the platform id android.R.id.empty.
 */
package zj.health.zyyy.doctor.activitys.advice;

import android.view.View;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.R;

public class AdviceUserListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, AdviceUserListActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.listView);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.listView + "' for field 'listView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (android.widget.ListView) view;
    view = finder.findById(source, android.R.id.empty);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + android.R.id.empty + "' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.emptyView = (android.widget.TextView) view;
  }

  /**
   * No listeners are set in inject, so the two fields are all there is to clear.
   */
  public static void reset(AdviceUserListActivity target) {
    target.listView = null;
    target.emptyView = null;
  }
}
