/*
 * Binds the five views of a result row into ListItemCheckJydMainListAdapter.ViewHolder: the item
 * name, result, unit and reference range as TextViews and a result-state ImageView. inject looks
 * up each id in source, throws IllegalStateException if one is missing and casts the view to its
 * field's type. reset nulls all five fields.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.zyyy.doctor.R;

// Generated code from Butter Knife. Do not modify!
public class ListItemCheckJydMainListAdapter$ViewHolder$$ViewInjector {
  /**
   * The lookups stop at the first missing id, so the fields after it are not set. Each cast throws
   * ClassCastException if the layout gives the id a different widget type.
   */
  public static void inject(ButterKnife.Finder finder, final ListItemCheckJydMainListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.item_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.item_name + "' for field 'item_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.itemName = (TextView) view;

    view = finder.findById(source, R.id.result_data);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.result_data + "' for field 'result_data' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.resultData = (TextView) view;

    view = finder.findById(source, R.id.result_unit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.result_unit + "' for field 'result_unit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.resultUnit = (TextView) view;

    view = finder.findById(source, R.id.ref_range);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.ref_range + "' for field 'ref_range' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.refRange = (TextView) view;

    // result_state must be an ImageView, since bindJydItem sets its image resource or clears its
    // drawable.
    view = finder.findById(source, R.id.result_state);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.result_state + "' for field 'result_state' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.resultState = (ImageView) view;
  }

  /**
   * Once reset, binding would throw NullPointerException on the first view used.
   */
  public static void reset(ListItemCheckJydMainListAdapter.ViewHolder target) {
    target.itemName = null;
    target.resultData = null;
    target.resultUnit = null;
    target.refRange = null;
    target.resultState = null;
  }
}
