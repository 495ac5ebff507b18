/*
 * Fills the checkable contact row holder's photo, name, dept and check fields by finding each view
 * in the source through the finder, in that order. The first view that cannot be found throws
 * IllegalStateException, and fields after it are not assigned. reset nulls all four fields so the
 * holder drops its view references.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;

import butterknife.ButterKnife;

public class ListItemContactCheckAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.adapter.ListItemContactCheckAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.photo_25d);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427933' for field 'photo' was not found. If this view is optional add '@Optional' annotation.");
    }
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
    view = finder.findById(source, R.id.check_260);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427936' for field 'check' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The check view must be a RadioButton; the holder later sets its checked state from the
    // adapter's checked-id map.
    target.check = (android.widget.RadioButton) view;
  }

  public static void reset(zj.health.zyyy.doctor.activitys.adapter.ListItemContactCheckAdapter.ViewHolder target) {
    target.photo = null;
    target.name = null;
    target.dept = null;
    target.check = null;
  }
}
