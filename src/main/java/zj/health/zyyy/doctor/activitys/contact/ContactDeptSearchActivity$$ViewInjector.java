/*
 * Looks up the list and empty_view views and stores them in listView and emptyView, throwing
 * IllegalStateException if either is missing. reset sets both fields back to null so the views are
 * no longer held.
 */
package zj.health.zyyy.doctor.activitys.contact;

import zj.health.zyyy.doctor.R;
import android.view.View;

import butterknife.ButterKnife;

public class ContactDeptSearchActivity$$ViewInjector {
    public static void inject(final ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.contact.ContactDeptSearchActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.list);
        if (view != null) {
            // The cast fails if the list id points at a view that is not a ListView.
            target.listView = (android.widget.ListView) view;
        } else {
            throw new IllegalStateException("Required view with id '2131427350' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
        }
        view = finder.findById(source, R.id.empty_view);
        if (view != null) {
            target.emptyView = view;
        } else {
            throw new IllegalStateException("Required view with id '2131427548' for field 'empty_view' was not found. If this view is optional add '@Optional' annotation.");
        }
    }

    public static void reset(zj.health.zyyy.doctor.activitys.contact.ContactDeptSearchActivity target) {
        target.listView = null;
        target.emptyView = null;
    }
}
