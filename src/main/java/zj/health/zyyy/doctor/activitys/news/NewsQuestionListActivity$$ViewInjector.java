/*
 * Looks up the list, empty-text and loading-bar views of NewsQuestionListActivity in the given
 * source and stores them in its fields. Each view is required, and a missing one stops inject with
 * IllegalStateException. Lookups need the layout to be in place first, so inject must follow
 * setContentView. reset undoes the binding.
 */
package zj.health.zyyy.doctor.activitys.news;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * Butterknife用于自动绑定布局文件中的组件的类
 */
public class NewsQuestionListActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, NewsQuestionListActivity target, Object source) {
        View view;
                view = finder.findById(source, android.R.id.list);
        // The views are bound one after another, so a failure here or below leaves the earlier
        // fields already set.
        if (view == null) {
            throw new IllegalStateException("Required view with id '16908298' for field 'listView' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.listView = (ListView) view;

                        view = finder.findById(source, android.R.id.empty);
        if (view == null) {
            throw new IllegalStateException("Required view with id '16908292' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.emptyView = (TextView) view;

                        view = finder.findById(source, R.id.pb_loading);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427364' for field 'pb_loading' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.loadingProgress = (ProgressBar) view;

        
    }

    /**
     * Nulls all three references, so the activity's loadData would throw NullPointerException
     * until inject runs again.
     */
    public static void reset(NewsQuestionListActivity target) {
        target.listView = null;
        target.emptyView = null;
        target.loadingProgress = null;
    }
}
