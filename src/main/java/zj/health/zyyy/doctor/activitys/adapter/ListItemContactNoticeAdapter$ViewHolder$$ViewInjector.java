/*
 * Binds a ListItemContactNoticeAdapter.ViewHolder to its row. inject looks up the img, name and
 * count views in the source through the ButterKnife finder and stores them as image, name and
 * count, throwing an IllegalStateException that names the field when one is missing. Lookups run
 * in that order, so the first missing view stops the rest. reset sets all three fields back to
 * null.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.R;

public class ListItemContactNoticeAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, ListItemContactNoticeAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.img);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + "2131427940" + "' for field 'img' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.image = (ImageView) view;
    view = finder.findById(source, R.id.name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + "2131427941" + "' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
    view = finder.findById(source, R.id.count);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" 
          + "2131427942" + "' for field 'count' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.count = (TextView) view;
  }

  public static void reset(ListItemContactNoticeAdapter.ViewHolder target) {
    target.image = null;
    target.name = null;
    target.count = null;
  }
}
