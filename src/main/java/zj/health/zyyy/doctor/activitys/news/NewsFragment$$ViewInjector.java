/*
 * Binds the views of the news fragment's layout to its fields and wires the header's right button
 * to reload the news. inject looks each id up through the ButterKnife Finder, throws
 * IllegalStateException as soon as one is absent, then casts the view and stores it in the
 * matching field. reset nulls the same eight fields so the fragment no longer holds the views.
 * NewsFragment.onViewCreated calls inject, and it must run before the fragment reads any of these
 * fields.
 */
package zj.health.zyyy.doctor.activitys.news;

import zj.health.zyyy.doctor.R;
import android.view.View;

import butterknife.ButterKnife;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

public class NewsFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.news.NewsFragment target, Object source) {
    View view;
    // Each lookup is checked before the cast, so a missing id fails here with a message naming the
    // id, not later as a NullPointerException inside the fragment.
    view = finder.findById(source, R.id.news_list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131428026" + "' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.newsListView = (com.handmark.pulltorefresh.library.PullToRefreshListView) view;
    view = finder.findById(source, R.id.pb_loading);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131427364" + "' for field 'pb' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.loadingBar = (android.widget.ProgressBar) view;
    view = finder.findById(source, R.id.empty_img);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131427550" + "' for field 'empty_img' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.emptyImage = (android.widget.ImageView) view;
    // This is the platform id android.R.id.empty, not an app id, so the layout must declare that
    // framework id on the empty-state text view.
    view = finder.findById(source, android.R.id.empty);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "16908292" + "' for field 'empty_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.emptyText = (android.widget.TextView) view;
    view = finder.findById(source, R.id.create);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131427339" + "' for field 'header_right_small' and method 'header_right_small' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.headerRightButton = (android.widget.Button) view;
    // A tap on this button reloads the news through the fragment; the same view is also kept as
    // headerRightButton.
    view.setOnClickListener(
      new ReloadClick(target)
    );
    view = finder.findById(source, R.id.back);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131427336" + "' for field 'header_left_small' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.headerLeftButton = (android.widget.ImageButton) view;
    view = finder.findById(source, R.id.header_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131427340" + "' for field 'header_title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.headerTitle = (android.widget.TextView) view;
    view = finder.findById(source, R.id.progressBar);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131427440" + "' for field 'header_progress' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.headerProgress = (android.widget.ProgressBar) view;
  }

  /**
   * Clears exactly the fields inject set; the click listener stays on the button view and keeps
   * its own reference to the fragment.
   */
  public static void reset(zj.health.zyyy.doctor.activitys.news.NewsFragment target) {
    target.newsListView = null;
    target.loadingBar = null;
    target.emptyImage = null;
    target.emptyText = null;
    target.headerRightButton = null;
    target.headerLeftButton = null;
    target.headerTitle = null;
    target.headerProgress = null;
  }

  /**
   * Click listener for the header button; it holds a strong reference to the fragment for as long
   * as the button keeps it.
   */
  @Instrumented
  static final class ReloadClick implements View.OnClickListener {
    final zj.health.zyyy.doctor.activitys.news.NewsFragment fragment;

    ReloadClick(zj.health.zyyy.doctor.activitys.news.NewsFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
      // The click is first recorded with CrashTrail, with NewsFragment as its class, and only then
      // handed to reloadNews.
      CrashTrail.getInstance().onClickEventEnter(view, NewsFragment.class);
      fragment.reloadNews();
    }
  }
}
