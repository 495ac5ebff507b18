/*
 * Connects the date, content_edit and status views of a ListItemSuifangListAdapter row to the
 * holder's dateText, contentText and statusText; reset nulls all three.
 */
package zj.health.zyyy.doctor.activitys.adapter;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListItemSuifangListAdapter$ViewHolder$$ViewInjector {
  /**
   * Lookups run in the order date, content, status, and the first missing view throws
   * IllegalStateException.
   */
  public static void inject(ButterKnife.Finder finder, final ListItemSuifangListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427588' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.dateText = (TextView) view;
    // The content_edit id is bound to contentText and typed as a TextView; the error message names
    // it 'content'.
    view = finder.findById(source, R.id.content_edit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427589' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.contentText = (TextView) view;
    view = finder.findById(source, R.id.status);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427850' for field 'status' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.statusText = (TextView) view;
  }

  public static void reset(ListItemSuifangListAdapter.ViewHolder target) {
    target.dateText = null;
    target.contentText = null;
    target.statusText = null;
  }
}
