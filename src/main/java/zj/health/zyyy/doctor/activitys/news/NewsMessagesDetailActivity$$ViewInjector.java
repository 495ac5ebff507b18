/*
 * Binds the four text views of NewsMessagesDetailActivity, and reset clears them. Every view is
 * required. inject throws IllegalStateException at the first missing id, and the fields bound
 * before it stay set.
 */
package zj.health.zyyy.doctor.activitys.news;

import zj.health.zyyy.doctor.R;
import android.view.View;

import butterknife.ButterKnife;

public class NewsMessagesDetailActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, NewsMessagesDetailActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.textview_name);
        if (null == view) {
            throw new IllegalStateException("Required view with id '2131427587' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.nameView = (android.widget.TextView) (view);
        view = finder.findById(source, R.id.date);
        if (null == view) {
            throw new IllegalStateException("Required view with id '2131427588' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.dateView = (android.widget.TextView) (view);
        view = finder.findById(source, R.id.content_edit);
        if (null == view) {
            throw new IllegalStateException("Required view with id '2131427589' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.contentView = (android.widget.TextView) (view);
        // title_text is the view that receives the accept-names text.
        view = finder.findById(source, R.id.title_text);
        if (null == view) {
            throw new IllegalStateException("Required view with id '2131427590' for field 'accept_names' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.acceptNamesView = (android.widget.TextView) (view);
    }

    /**
     * Nulls every field that inject sets, so the activity must not write to those views
     * afterwards.
     */
    public static void reset(NewsMessagesDetailActivity target) {
        target.nameView = null;
        target.dateView = null;
        target.contentView = null;
        target.acceptNamesView = null;
    }
}
