/*
 * Binds ContactDutyListActivity's list and empty-state view, and both are required: a missing id
 * throws IllegalStateException. reset nulls both fields.
 */
package zj.health.zyyy.doctor.activitys.contact;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

public class ContactDutyListActivity$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder,
      final zj.health.zyyy.doctor.activitys.contact.ContactDutyListActivity target, Object source) {
    View view;
    // The list is looked up first, so if it is missing, the empty view is never bound.
    view = finder.findById(source, R.id.list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427350' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.list = (ListView) view;
    view = finder.findById(source, R.id.empty_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427548' for field 'empty_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.emptyView = view;
  }

  public static void reset(zj.health.zyyy.doctor.activitys.contact.ContactDutyListActivity target) {
    target.list = null;
    target.emptyView = null;
  }
}
