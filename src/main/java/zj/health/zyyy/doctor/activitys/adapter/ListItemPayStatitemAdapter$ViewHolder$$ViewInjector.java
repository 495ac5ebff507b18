/*
 * Wires a stat item row into its ViewHolder: a name TextView, an icon ImageView and a divider kept
 * as a plain View, each found by id in the source through the finder. A missing view stops inject
 * with IllegalStateException, and reset nulls the three fields.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;

import butterknife.ButterKnife;

public class ListItemPayStatitemAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemPayStatitemAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.stat_item_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131428004' for field 'statItemName' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.statName = (android.widget.TextView) view;
    view = finder.findById(source, R.id.iv_statitem);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131428007' for field 'iv_statitem' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.statIcon = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.view_line);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131428005' for field 'view_line' was not found. If this view is optional add '@Optional' annotation.");
    }
    // There is no cast here because the field is typed View, so any widget type works for this id.
    target.divider = view;
  }
  public static void reset(ListItemPayStatitemAdapter.ViewHolder target) {
    target.statName = null;
    target.statIcon = null;
    target.divider = null;
  }
}
