/*
 * Puts the row's key TextView, found by id in the source through the finder, into the room row
 * holder, and raises IllegalStateException when the id is missing. reset clears the reference.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;

import butterknife.ButterKnife;

public class ListItemRegisterDapartListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemRegisterDapartListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427720' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.keyText = (android.widget.TextView) view;
  }
  public static void reset(ListItemRegisterDapartListAdapter.ViewHolder target) {
    target.keyText = null;
  }
}
