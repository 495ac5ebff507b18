/*
 * Binds the chinese name, test result and unit text views of a row into
 * ListItemPatientCheckJydMainListAdapter.ViewHolder, and clears them. The holder's constructor
 * reaches inject through ButterKnife.inject, which must succeed before bind sets any text.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemPatientCheckJydMainListAdapter$ViewHolder$$ViewInjector {
  /**
   * Fails at the first problem. An id not found in source throws IllegalStateException, and a view
   * that is not a TextView throws ClassCastException at the cast.
   */
  public static void inject(final ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.adapter.ListItemPatientCheckJydMainListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.chinese_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427985' for field 'chinese_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.chineseName = (TextView)view;
    view = finder.findById(source, R.id.test_result);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427986' for field 'test_result' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.testResult = (TextView)view;
    view = finder.findById(source, R.id.unit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427987' for field 'unit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.unit = (TextView)view;
  }

  /**
   * Releases the three views the holder refers to.
   */
  public static void reset(zj.health.zyyy.doctor.activitys.adapter.ListItemPatientCheckJydMainListAdapter.ViewHolder target) {
    target.chineseName = null;
    target.testResult = null;
    target.unit = null;
  }
}
