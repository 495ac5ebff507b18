/*
 * Binds the name, value and unit text views of a check history detail row into
 * ListItemPatientCheckHistoryDetailItemListAdapter.ViewHolder, and clears them. ButterKnife.inject
 * in the holder's constructor reaches inject, which must finish before bind writes text. The first
 * id missing from source throws IllegalStateException and leaves the later fields null.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemPatientCheckHistoryDetailItemListAdapter$ViewHolder$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.adapter.ListItemPatientCheckHistoryDetailItemListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.textview_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427587' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView)view;
    view = finder.findById(source, R.id.value);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427373' for field 'value' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.value = (TextView)view;
    view = finder.findById(source, R.id.unit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427987' for field 'unit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.unit = (TextView)view;
  }

  /**
   * Nulls the three fields so the holder keeps no view references.
   */
  public static void reset(zj.health.zyyy.doctor.activitys.adapter.ListItemPatientCheckHistoryDetailItemListAdapter.ViewHolder target) {
    target.name = null;
    target.value = null;
    target.unit = null;
  }
}
