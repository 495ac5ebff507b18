/*
 * Injects the item name and item price TextViews of a project row into its ViewHolder, throwing
 * IllegalStateException if the finder cannot find either id in the source. reset clears both
 * fields.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;

import butterknife.ButterKnife;

public class ListItemProjectStatitemAdatper$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemProjectStatitemAdatper.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.item_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427754' for field 'item_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The name is assigned before the price lookup, so a missing price view still leaves itemName
    // set.
    target.itemName = (android.widget.TextView) view;
    view = finder.findById(source, R.id.item_price);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427978' for field 'item_price' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.itemPrice = (android.widget.TextView) view;
  }
  public static void reset(ListItemProjectStatitemAdatper.ViewHolder target) {
    target.itemName = null;
    target.itemPrice = null;
  }
}
