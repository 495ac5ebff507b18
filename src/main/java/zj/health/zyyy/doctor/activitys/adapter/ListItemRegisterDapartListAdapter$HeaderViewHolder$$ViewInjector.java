/*
 * Finds the header's single TextView by id in the source through the finder and stores it in the
 * header holder, throwing IllegalStateException if it is absent. reset sets the field back to
 * null.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;

import butterknife.ButterKnife;

public class ListItemRegisterDapartListAdapter$HeaderViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemRegisterDapartListAdapter.HeaderViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131428012' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.text = (android.widget.TextView) view;
  }
  public static void reset(ListItemRegisterDapartListAdapter.HeaderViewHolder target) {
    target.text = null;
  }
}
