/*
 * Binds the seven views of a medical history row to the fields of
 * ListItemMedicalHistoryListAdapter.ViewHolder, and clears them again. ButterKnife calls inject
 * when the holder's constructor runs ButterKnife.inject, passing a Finder that looks ids up in the
 * row view, and reset sets every field back to null.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;

import butterknife.ButterKnife;

public class ListItemMedicalHistoryListAdapter$ViewHolder$$ViewInjector {
  /**
   * Lookups run in the order written. A null result stops the method with an IllegalStateException
   * naming the field, so fields found before a missing view stay assigned and later ones stay
   * unset. Each found view is cast to its field's widget type, so a view of another type throws
   * ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final ListItemMedicalHistoryListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.textview_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427587' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (android.widget.TextView) view;
    view = finder.findById(source, R.id.detail);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427841' for field 'detail' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.detail = (android.widget.TextView) view;
    view = finder.findById(source, R.id.type);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427851' for field 'type' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.type = (android.widget.TextView) view;
    view = finder.findById(source, R.id.time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427372' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.time = (android.widget.TextView) view;
    view = finder.findById(source, R.id.stats);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427952' for field 'stats' was not found. If this view is optional add '@Optional' annotation.");
    }
    // stats and ico are ImageViews, unlike the TextViews above, so the layout must give those ids
    // image views.
    target.stats = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.ico);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427917' for field 'ico' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.ico = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.info);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427837' for field 'info' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.info = (android.widget.LinearLayout) view;
  }

  /**
   * Drops only the holder's references to its views; the views themselves and their contents are
   * not touched.
   */
  public static void reset(ListItemMedicalHistoryListAdapter.ViewHolder target) {
    target.name = null;
    target.detail = null;
    target.type = null;
    target.time = null;
    target.stats = null;
    target.ico = null;
    target.info = null;
  }
}
