/*
 * Binds the notice screen's WebView and loading spinner by id and throws IllegalStateException
 * when either one is missing from the layout. reset sets both fields back to null so the activity
 * stops holding the views.
 */
package zj.health.zyyy.doctor.activitys.news;

import zj.health.zyyy.doctor.R;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class NewsNoticeDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final NewsNoticeDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.webview);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131427374' for field 'webview' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Cast to WebView, so any other widget under this id fails with ClassCastException.
    target.webView = (android.webkit.WebView) view;
    view = finder.findById(source, R.id.pb_loading);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131427364' for field 'pb_loading' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.loadingView = (android.widget.ProgressBar) view;
  }

  public static void reset(NewsNoticeDetailActivity target) {
    target.webView = null;
    target.loadingView = null;
  }
}
