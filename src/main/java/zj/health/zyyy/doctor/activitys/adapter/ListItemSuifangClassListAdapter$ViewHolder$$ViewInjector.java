/*
 * Attaches the key text view of a ListItemSuifangClassListAdapter row to ViewHolder.keyText, and
 * clears it on reset.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemSuifangClassListAdapter$ViewHolder$$ViewInjector {
  /**
   * A missing key view raises IllegalStateException instead of leaving keyText null.
   */
  public static void inject(ButterKnife.Finder finder, final ListItemSuifangClassListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427720' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.keyText = (TextView) view;
  }

  public static void reset(ListItemSuifangClassListAdapter.ViewHolder target) {
    target.keyText = null;
  }
}
