/*
 * Fills the check image and the bed, name and sex labels of ListItemStatusListAdapter.ViewHolder
 * from the row view, using the same ids as the patient row. It throws IllegalStateException for
 * the first id not found, and reset clears all four fields.
 */
package zj.health.zyyy.doctor.activitys.advice.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemStatusListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.advice.adapter.ListItemStatusListAdapter.ViewHolder target, Object source) {
    View view;
    // Lookups run in field order, and each result is null-checked before its cast, so a missing id
    // surfaces here rather than as a NullPointerException in bindModel.
    view = finder.findById(source, R.id.check_item);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427909' for field 'check_item' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.checkItem = (ImageView) view;
    view = finder.findById(source, R.id.bed);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427913' for field 'bed' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bed = (TextView) view;
    view = finder.findById(source, R.id.textview_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427587' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
    view = finder.findById(source, R.id.sex);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427914' for field 'sex' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sex = (TextView) view;
  }

  /**
   * Clears the holder's view references, so it must be injected again before binding.
   */
  public static void reset(zj.health.zyyy.doctor.activitys.advice.adapter.ListItemStatusListAdapter.ViewHolder target) {
    target.checkItem = null;
    target.bed = null;
    target.name = null;
    target.sex = null;
  }
}
