/*
 * Binds WorkingListAdapter.ViewHolder's pic and title to the views with those ids under source,
 * throwing IllegalStateException at the first id not found. reset nulls both fields so the holder
 * no longer references the row's views.
 */
package zj.health.zyyy.doctor.activitys;

import zj.health.zyyy.doctor.R;
import android.view.View;

import butterknife.ButterKnife;

public class WorkingListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final WorkingListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.pic);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131428015' for field 'pic' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if the view at this id is not a
    // NetworkedCacheableImageView.
    target.pic = (uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView) view;
    view = finder.findById(source, R.id.title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131428016' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (android.widget.TextView) view;
  }

  public static void reset(WorkingListAdapter.ViewHolder target) {
    target.pic = null;
    target.title = null;
  }
}
