/*
 * Looks up the list, the empty-state text and the loading spinner by id for the notice list
 * activity and throws IllegalStateException as soon as one is missing. reset sets the three fields
 * back to null so the activity stops holding those views.
 */
package zj.health.zyyy.doctor.activitys.news;

import zj.health.zyyy.doctor.R;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class NewsNoticeListActivity$$ViewInjector {
  /**
   * Each view is cast to the type of its field, so a layout that puts another widget under one of
   * these ids fails here with ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final NewsNoticeListActivity target, Object source) {
    View view;
    view = finder.findById(source, android.R.id.list);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '16908298' for field 'listView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (android.widget.ListView) view;
    view = finder.findById(source, android.R.id.empty);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '16908292' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.emptyView = (android.widget.TextView) view;
    view = finder.findById(source, R.id.pb_loading);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131427364' for field 'pb_loading' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.loadingView = (android.widget.ProgressBar) view;
  }

  public static void reset(NewsNoticeListActivity target) {
    target.listView = null;
    target.emptyView = null;
    target.loadingView = null;
  }
}
