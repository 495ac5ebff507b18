/*
 * Binds the four views of a message row to the holder's fields by looking up each id through the
 * given finder, and reset clears them again. Each lookup must succeed before the next is tried. A
 * missing id throws IllegalStateException naming the id and field, so a layout lacking any of
 * these views fails when the holder is created rather than later during binding.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.zyyy.doctor.R;

public class ListItemNewsMessagesListAdapter$ViewHolder$$ViewInjector {
  /**
   * The source is searched by id, and the ico view fills the field named icon, so field and id
   * names need not match.
   */
  public static void inject(ButterKnife.Finder finder, ListItemNewsMessagesListAdapter.ViewHolder target, Object source) {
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
    view = finder.findById(source, R.id.content_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + R.id.content_text + "' for field 'content_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.contentText = (TextView) view;
    view = finder.findById(source, R.id.ico);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + R.id.ico + "' for field 'ico' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.icon = (ImageView) view;
  }

  public static void reset(ListItemNewsMessagesListAdapter.ViewHolder target) {
    target.titleText = null;
    target.dataText = null;
    target.contentText = null;
    target.icon = null;
  }
}
