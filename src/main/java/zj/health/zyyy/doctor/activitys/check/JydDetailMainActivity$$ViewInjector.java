/*
 * Binds JydDetailMainActivity's two TextViews and its ScrollListView from the layout to its
 * fields, throwing IllegalStateException at the first view id that is missing. reset nulls the
 * same three fields. The list is looked up by R.id.list, while the error text names it list_view.
 */
package zj.health.zyyy.doctor.activitys.check;

import zj.health.zyyy.doctor.R;
import android.view.View;

import butterknife.ButterKnife;

public class JydDetailMainActivity$$ViewInjector {
  /**
   * The list view is cast to ScrollListView, so the layout's list element must be of that class,
   * or the cast throws ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.check.JydDetailMainActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.test_name);
  if (view == null) {
      throw new IllegalStateException("Required view with id '2131427749' for field 'test_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.testName = (android.widget.TextView) view;
    view = finder.findById(source, R.id.sample_type);
  if (view == null) {
      throw new IllegalStateException("Required view with id '2131427748' for field 'sample_type' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sampleType = (android.widget.TextView) view;
    view = finder.findById(source, R.id.list);
  if (view == null) {
      throw new IllegalStateException("Required view with id '2131427350' for field 'list_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (zj.health.zyyy.doctor.ui.ScrollListView) view;
  }
  public static void reset(zj.health.zyyy.doctor.activitys.check.JydDetailMainActivity target) {
    target.testName = null;
    target.sampleType = null;
    target.listView = null;
  }
}
