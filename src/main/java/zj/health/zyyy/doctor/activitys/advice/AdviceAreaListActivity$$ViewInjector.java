/*
 * Binds AdviceAreaListActivity's listView and emptyView from the layout by id and throws
 * IllegalStateException if either view is missing; reset clears both fields.
 */
package zj.health.zyyy.doctor.activitys.advice;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.zyyy.doctor.R;

// Generated code from Butter Knife. Do not modify!
public class AdviceAreaListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.advice.AdviceAreaListActivity target, Object source) {
    View view;
    // The list is looked up by the app's resource id, and the empty view by the platform id
    // android.R.id.empty.
    view = finder.findById(source, R.id.listView);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427350' for field 'listView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (ListView) view;
    view = finder.findById(source, android.R.id.empty);
    if (view == null) {
      throw new IllegalStateException("Required view with id '16908292' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.emptyView = (TextView) view;
  }

  /**
   * Nulls both fields so the activity stops holding the views after unbinding.
   */
  public static void reset(zj.health.zyyy.doctor.activitys.advice.AdviceAreaListActivity target) {
    target.listView = null;
    target.emptyView = null;
  }
}
