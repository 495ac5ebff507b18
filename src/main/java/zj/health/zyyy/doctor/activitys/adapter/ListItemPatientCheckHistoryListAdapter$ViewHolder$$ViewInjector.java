/*
 * Binds a check history row's title text, date text, status icon and photo icon into
 * ListItemPatientCheckHistoryListAdapter.ViewHolder, and clears them again. ButterKnife.inject in
 * the holder's constructor reaches inject, so the fields are set before bind writes item data into
 * them.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemPatientCheckHistoryListAdapter$ViewHolder$$ViewInjector {
  /**
   * Each lookup either yields a view, which is cast to the field's type, or throws
   * IllegalStateException. The title field listText is filled from the view with id key.
   */
  public static void inject(final ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.adapter.ListItemPatientCheckHistoryListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.key);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427720' for field 'list_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listText = (TextView)view;
    view = finder.findById(source, R.id.list_date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427988' for field 'list_date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listDate = (TextView)view;
    view = finder.findById(source, R.id.stats);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427952' for field 'stats' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.stats = (ImageView)view;
    view = finder.findById(source, R.id.photo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427831' for field 'photo' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.photo = (ImageView)view;
  }

  /**
   * Drops all four view references.
   */
  public static void reset(zj.health.zyyy.doctor.activitys.adapter.ListItemPatientCheckHistoryListAdapter.ViewHolder target) {
    target.listText = null;
    target.listDate = null;
    target.stats = null;
    target.photo = null;
  }
}
