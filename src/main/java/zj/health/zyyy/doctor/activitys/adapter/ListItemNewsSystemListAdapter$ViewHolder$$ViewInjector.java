/*
 * Assigns the title, date and ico views of a system-message row to the holder, searching the
 * source by id through the finder. The first id not found ends injection with an
 * IllegalStateException giving the id and field name, and the remaining fields stay unset. reset
 * returns the three fields to null.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.zyyy.doctor.R;

public class ListItemNewsSystemListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, ListItemNewsSystemListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.title_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + R.id.title_text + "' for field 'title_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.titleText = (TextView) view;
    view = finder.findById(source, R.id.data_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + R.id.data_text + "' for field 'data_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dataText = (TextView) view;
    // ico is cast to ImageView and stored in icon, the field that bindSystem toggles for the read
    // state.
    view = finder.findById(source, R.id.ico);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + R.id.ico + "' for field 'ico' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.icon = (ImageView) view;
  }

  public static void reset(ListItemNewsSystemListAdapter.ViewHolder target) {
    target.titleText = null;
    target.dataText = null;
    target.icon = null;
  }
}
