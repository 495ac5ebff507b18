/*
 * Binds the three row views of a patient record list item into its ViewHolder and clears them
 * again. inject looks up each id in the given source through the finder, throws
 * IllegalStateException when a view is absent, and casts the view to the field's widget type.
 * reset drops the references.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;

import butterknife.ButterKnife;

public class ListItemPatientRecodeListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemPatientRecodeListAdapter.ViewHolder target, Object source) {
    View view;
    // Lookups run in order, so if a later view is missing, the earlier fields are already set when
    // the exception is thrown.
    view = finder.findById(source, R.id.front_list_item_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427993' for field 'front_list_item_image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.frontImage = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427720' for field 'list_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listText = (android.widget.TextView) view;
    view = finder.findById(source, R.id.list_date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427988' for field 'list_date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listDate = (android.widget.TextView) view;
  }
  public static void reset(ListItemPatientRecodeListAdapter.ViewHolder target) {
    target.frontImage = null;
    target.listText = null;
    target.listDate = null;
  }
}
