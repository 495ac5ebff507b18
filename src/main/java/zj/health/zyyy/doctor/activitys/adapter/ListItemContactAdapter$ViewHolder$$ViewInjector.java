/*
 * Finds the contact row holder's photo, name and dept views in the source through the finder and
 * assigns them in that order. A missing view throws IllegalStateException, and any fields after it
 * are left unassigned. reset sets all three fields back to null so the holder drops its references
 * to the row's views.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;

import butterknife.ButterKnife;

public class ListItemContactAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.adapter.ListItemContactAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.photo_25d);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427933' for field 'photo' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The photo view in the row layout must be a NetworkedCacheableImageView, otherwise this cast
    // throws ClassCastException.
    target.photo = (uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView) view;
    view = finder.findById(source, R.id.name_25e);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427934' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (android.widget.TextView) view;
    view = finder.findById(source, R.id.dept_25f);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427935' for field 'dept' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dept = (android.widget.TextView) view;
  }

  public static void reset(zj.health.zyyy.doctor.activitys.adapter.ListItemContactAdapter.ViewHolder target) {
    target.photo = null;
    target.name = null;
    target.dept = null;
  }
}
