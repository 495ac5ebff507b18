/*
 * Binds WorkingNewFragment's listView, emptyView, headerTitle and loadingBar to views under
 * source, in that order. It throws IllegalStateException at the first id not found, so the fields
 * after it stay unset. The empty view uses the platform id android.R.id.empty, not an app id.
 * reset sets all four fields back to null.
 */
package zj.health.zyyy.doctor.activitys;

import zj.health.zyyy.doctor.R;
import android.view.View;

import butterknife.ButterKnife;

public class WorkingNewFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final WorkingNewFragment target, Object source) {
    View view;
    view = finder.findById(source, R.id.list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427350' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Each cast throws ClassCastException if the layout puts a different view type at that id, for
    // example a ListView where a GridView is expected.
    target.listView = (android.widget.GridView) view;
    view = finder.findById(source, android.R.id.empty);
    if (view == null) {
      throw new IllegalStateException("Required view with id '16908292' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.emptyView = (android.widget.TextView) view;
    view = finder.findById(source, R.id.header_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427340' for field 'header_title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.headerTitle = (android.widget.TextView) view;
    view = finder.findById(source, R.id.pb_loading);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427364' for field 'pb_loading' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.loadingBar = (android.widget.ProgressBar) view;
  }

  public static void reset(WorkingNewFragment target) {
    target.listView = null;
    target.emptyView = null;
    target.headerTitle = null;
    target.loadingBar = null;
  }
}
