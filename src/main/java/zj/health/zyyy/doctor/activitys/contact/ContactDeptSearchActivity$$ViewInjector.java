package zj.health.zyyy.doctor.activitys.contact;

import android.view.View;

import butterknife.ButterKnife;

public class ContactDeptSearchActivity$$ViewInjector {
    /**
     * listView and emptyView must both exist in the layout, or IllegalStateException is thrown.
     * The list view is cast to ListView.
     */
    public static void inject(final ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.contact.ContactDeptSearchActivity target, Object source) {
        View view;
        view = finder.findById(source, 2131427350);
        if (view != null) {
            target.listView = (android.widget.ListView) view;
        } else {
            throw new IllegalStateException("Required view with id '2131427350' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
        }
        view = finder.findById(source, 2131427548);
        if (view != null) {
            target.emptyView = view;
        } else {
            throw new IllegalStateException("Required view with id '2131427548' for field 'empty_view' was not found. If this view is optional add '@Optional' annotation.");
        }
    }

    /**
     * Nulls both fields so they no longer hold the views after reset.
     */
    public static void reset(zj.health.zyyy.doctor.activitys.contact.ContactDeptSearchActivity target) {
        target.listView = null;
        target.emptyView = null;
    }
}
