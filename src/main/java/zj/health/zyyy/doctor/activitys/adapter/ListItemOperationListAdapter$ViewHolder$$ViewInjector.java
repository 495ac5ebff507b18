/*
 * Copies the key and list_date TextViews into ListItemOperationListAdapter.ViewHolder, and reset
 * clears them. Lookup runs key first, then list_date. A missing id throws IllegalStateException
 * before later fields are set, and a view of another type fails at the TextView cast.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemOperationListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemOperationListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427720' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.keyTextView = (TextView) view;
    view = finder.findById(source, R.id.list_date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427988' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dateTextView = (TextView) view;
  }

  public static void reset(ListItemOperationListAdapter.ViewHolder target) {
    target.keyTextView = null;
    target.dateTextView = null;
  }
}
