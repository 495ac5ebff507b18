/*
 * Fills a pay item ViewHolder with its name text, cost text and container layout, each looked up
 * by id in the source through the finder. inject throws IllegalStateException naming the field
 * when any of the three is absent, and reset clears all three references.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;

import butterknife.ButterKnife;

public class ListItemPayItemAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemPayItemAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.item_item_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131428002' for field 'itemItemName' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.itemName = (android.widget.TextView) view;
    view = finder.findById(source, R.id.item_cost_price);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131428003' for field 'itemCostPrice' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.costPrice = (android.widget.TextView) view;
    view = finder.findById(source, R.id.item_pay_item);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131428001' for field 'itemPayItem' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The container is cast to RelativeLayout, so the layout must use that widget for this id or
    // the cast throws ClassCastException.
    target.itemContainer = (android.widget.RelativeLayout) view;
  }
  public static void reset(ListItemPayItemAdapter.ViewHolder target) {
    target.itemName = null;
    target.costPrice = null;
    target.itemContainer = null;
  }
}
