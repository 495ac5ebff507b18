/*
 * Fills the five text views of a room patient list row (key_text, value, value1, value2 and sex)
 * into ListItemRoomPatientListAdapter.ViewHolder; reset nulls them again.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemRoomPatientListAdapter$ViewHolder$$ViewInjector {
  /**
   * Any lookup that finds nothing throws IllegalStateException naming the field. A layout that
   * lacks one of these ids therefore fails when the row is created, not when it is bound.
   */
  public static void inject(ButterKnife.Finder finder, final ListItemRoomPatientListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.key_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427342' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.keyText = (TextView) view;
    view = finder.findById(source, R.id.value);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427373' for field 'value' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.valueText = (TextView) view;
    view = finder.findById(source, R.id.value1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427991' for field 'value1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.value1Text = (TextView) view;
    view = finder.findById(source, R.id.value2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427992' for field 'value2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.value2Text = (TextView) view;
    view = finder.findById(source, R.id.sex);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427914' for field 'sex' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sexText = (TextView) view;
  }

  /**
   * Drops all five view references held by the holder.
   */
  public static void reset(ListItemRoomPatientListAdapter.ViewHolder target) {
    target.keyText = null;
    target.valueText = null;
    target.value1Text = null;
    target.value2Text = null;
    target.sexText = null;
  }
}
