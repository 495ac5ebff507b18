/*
 * Fills a consultation-question holder with its five views, looking up each id through the finder
 * in order and casting it to TextView or ImageView. Any id the source does not contain stops
 * injection with an IllegalStateException naming the id and field, leaving the later fields
 * unassigned. reset nulls every field that inject sets.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.zyyy.doctor.R;

public class ListItemNewsQuestionListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, ListItemNewsQuestionListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.accept_names);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + R.id.accept_names + "' for field 'accept_names' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.acceptNames = (TextView) view;
    view = finder.findById(source, R.id.date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + R.id.date + "' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.date = (TextView) view;
    view = finder.findById(source, R.id.content);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + R.id.content + "' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.content = (TextView) view;
    // The ico view becomes icon. It and status are both cast to ImageView, so a layout that puts
    // another view type under either id fails with ClassCastException.
    view = finder.findById(source, R.id.ico);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + R.id.ico + "' for field 'ico' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.icon = (ImageView) view;
    view = finder.findById(source, R.id.status);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + R.id.status + "' for field 'status' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.status = (ImageView) view;
  }

  /**
   * Clears all five fields so the holder no longer refers to the row's views.
   */
  public static void reset(ListItemNewsQuestionListAdapter.ViewHolder target) {
    target.acceptNames = null;
    target.date = null;
    target.content = null;
    target.icon = null;
    target.status = null;
  }
}
