/*
 * Binds a ListItemContactSearchAdapter.HeaderViewHolder to its row: inject finds the text view in
 * the source and stores it as headerText, throwing IllegalStateException if it is absent, and
 * reset sets headerText back to null.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.R;

public class ListItemContactSearchAdapter$HeaderViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, ListItemContactSearchAdapter.HeaderViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + "2131428012" + "' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.headerText = (TextView) view;
  }

  public static void reset(ListItemContactSearchAdapter.HeaderViewHolder target) {
    target.headerText = null;
  }
}
