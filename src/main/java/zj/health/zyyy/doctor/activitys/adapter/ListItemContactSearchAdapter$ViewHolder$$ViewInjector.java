/*
 * Binds a ListItemContactSearchAdapter.ViewHolder to its row: inject finds the key view in the
 * source and stores it as titleText, throwing IllegalStateException if it is absent, and reset
 * sets titleText back to null.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.R;

public class ListItemContactSearchAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, ListItemContactSearchAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + "2131427720" + "' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.titleText = (TextView) view;
  }

  public static void reset(ListItemContactSearchAdapter.ViewHolder target) {
    target.titleText = null;
  }
}
