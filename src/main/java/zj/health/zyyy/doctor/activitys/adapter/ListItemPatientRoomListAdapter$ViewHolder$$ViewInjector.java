/*
 * Looks up the room number and room name TextViews in the source through the finder and stores
 * them in a room list ViewHolder, throwing IllegalStateException if either is missing. reset sets
 * both references back to null.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;

import butterknife.ButterKnife;

public class ListItemPatientRoomListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemPatientRoomListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.room_number);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427999' for field 'room_number' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if the view with this id is not a TextView.
    target.roomNumber = (android.widget.TextView) view;
    view = finder.findById(source, R.id.room_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131428000' for field 'room_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.roomName = (android.widget.TextView) view;
  }
  public static void reset(ListItemPatientRoomListAdapter.ViewHolder target) {
    target.roomNumber = null;
    target.roomName = null;
  }
}
