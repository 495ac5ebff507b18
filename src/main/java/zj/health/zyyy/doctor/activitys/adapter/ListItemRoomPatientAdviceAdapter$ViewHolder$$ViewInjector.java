/*
 * Looks up the six text views of a room patient advice row by id and assigns them to the matching
 * ListItemRoomPatientAdviceAdapter.ViewHolder fields; reset sets the same six fields back to null.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemRoomPatientAdviceAdapter$ViewHolder$$ViewInjector {
  /**
   * Lookups run in field order and stop at the first missing view with IllegalStateException, so
   * the fields after it stay unassigned. The message uses the field's label, which can differ from
   * the Java name; for example, doctorText is reported as 'doctor' and endTimeText as 'end_time'.
   */
  public static void inject(ButterKnife.Finder finder, final ListItemRoomPatientAdviceAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.textview_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427587' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.nameText = (TextView) view;
    view = finder.findById(source, R.id.type);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427851' for field 'type' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.typeText = (TextView) view;
    view = finder.findById(source, R.id.time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427372' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.timeText = (TextView) view;
    view = finder.findById(source, R.id.end_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427981' for field 'end_time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.endTimeText = (TextView) view;
    view = finder.findById(source, R.id.doctor_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427982' for field 'doctor' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.doctorText = (TextView) view;
    view = finder.findById(source, R.id.nurse);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427983' for field 'nurse' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.nurseText = (TextView) view;
  }

  /**
   * Clears all six references, so the holder no longer points at the row's views.
   */
  public static void reset(ListItemRoomPatientAdviceAdapter.ViewHolder target) {
    target.nameText = null;
    target.typeText = null;
    target.timeText = null;
    target.endTimeText = null;
    target.doctorText = null;
    target.nurseText = null;
  }
}
