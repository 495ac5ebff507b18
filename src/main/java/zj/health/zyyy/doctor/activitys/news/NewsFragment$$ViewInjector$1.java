package zj.health.zyyy.doctor.activitys.news;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

/**
 * The header right button's click handler. It reloads the list while keeping the current rows
 * visible.
 */
@Instrumented
final class NewsFragment$$ViewInjector$1 implements View.OnClickListener {
  final zj.health.zyyy.doctor.activitys.news.NewsFragment fragment;

  NewsFragment$$ViewInjector$1(zj.health.zyyy.doctor.activitys.news.NewsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    CrashTrail.getInstance().onClickEventEnter(view, NewsFragment.class);
    fragment.reloadNews();
  }
}
