/*
 * Binds the list, empty-text and progress views of NewsDiscussionGroupListActivity to its fields,
 * and reset clears them. All three views are required. inject throws IllegalStateException at the
 * first missing view, and any fields bound before it stay set.
 */
package zj.health.zyyy.doctor.activitys.news;

import zj.health.zyyy.doctor.R;
import android.view.View;

import butterknife.ButterKnife;

public class NewsDiscussionGroupListActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, NewsDiscussionGroupListActivity target, Object source) {
        View view;
        // android.R.id.list and android.R.id.empty are platform ids, so the layout must use those
        // ids for these views.
        view = finder.findById(source, android.R.id.list);
        if (null == view) {
            throw new IllegalStateException("Required view with id '16908298' for field 'listView' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.listView = (android.widget.ListView) (view);
        view = finder.findById(source, android.R.id.empty);
        if (null == view) {
            throw new IllegalStateException("Required view with id '16908292' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.emptyView = (android.widget.TextView) (view);
        view = finder.findById(source, R.id.pb_loading);
        if (null == view) {
            throw new IllegalStateException("Required view with id '2131427364' for field 'pb_loading' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.progressBar = (android.widget.ProgressBar) (view);
    }

    public static void reset(NewsDiscussionGroupListActivity target) {
        target.listView = null;
        target.emptyView = null;
        target.progressBar = null;
    }
}
