/*
 * Binds the screen's ListView by R.id.list into listView and throws IllegalStateException if the
 * layout lacks it; reset sets the field back to null.
 */
package zj.health.zyyy.doctor.activitys.news;

import zj.health.zyyy.doctor.R;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class NewsQuestionDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final NewsQuestionDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list);
    if (view == null) {
      throw new java.lang.IllegalStateException("Required view with id '2131427350' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (android.widget.ListView) view;
  }

  public static void reset(NewsQuestionDetailActivity target) {
    target.listView = null;
  }
}
