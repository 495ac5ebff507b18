/*
 * Binds the activity's list, empty label, filter bar and selection widgets by looking each one up
 * in source by resource id, casting it to its widget class and storing it on the target. Every
 * lookup is required: the first missing view throws an IllegalStateException and leaves the later
 * views unbound. Six views also get click listeners that report the click to CrashTrail and then
 * call showTypeFilter, showRouteFilter, showSortFilter, showStatusFilter, toggleSelectAll or
 * submit on the target. reset clears the stored references again.
 */
package zj.health.zyyy.doctor.activitys.advice;

import android.view.View;

import butterknife.ButterKnife;

import zj.health.zyyy.doctor.R;

// Generated code from Butter Knife. Do not modify!
public class AdviceListActivity$$ViewInjector {
  /**
   * This must run before the activity touches any of these fields; the activity's onCreate injects
   * right after setContentView, so the lookups search the inflated advice layout.
   */
  public static void inject(ButterKnife.Finder finder, final AdviceListActivity target, Object source) {
    View view;
    view = finder.findById(source, android.R.id.list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '16908298' for field 'listView' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if the layout puts a different widget class under this
    // id.
    target.listView = (android.widget.ListView) view;
    
    view = finder.findById(source, android.R.id.empty);
    if (view == null) {
      throw new IllegalStateException("Required view with id '16908292' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.emptyView = (android.widget.TextView) view;
    
    view = finder.findById(source, R.id.choice);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427387' for field 'choice' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.choiceLayout = (android.widget.LinearLayout) view;
    
    view = finder.findById(source, R.id.tv_all);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427561' for field 'tv_all' and method 'all' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tvAll = (android.widget.TextView) view;
    // target is declared final so these anonymous listeners can capture it, and each listener
    // keeps calling that same activity instance.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(android.view.View p0) {
          // The click is reported before the handler runs, so it is recorded even if the handler
          // then throws.
          com.bonree.agent.android.harvest.crash.CrashTrail.getInstance().onClickEventEnter(
              p0, AdviceListActivity.class);

          // showTypeFilter either opens the type popup or, if any popup is already showing, only
          // closes it.
          target.showTypeFilter();
        }
      });
    
    view = finder.findById(source, R.id.tv_user);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427562' for field 'tv_user' and method 'user' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tvUser = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(android.view.View p0) {
          com.bonree.agent.android.harvest.crash.CrashTrail.getInstance().onClickEventEnter(
              p0, AdviceListActivity.class);

          // showRouteFilter refills the shared options list with the route choices before it shows
          // the popup.
          target.showRouteFilter();
        }
      });
    
    view = finder.findById(source, R.id.tv_sort);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427563' for field 'tv_sort' and method 'sort' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tvSort = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(android.view.View p0) {
          com.bonree.agent.android.harvest.crash.CrashTrail.getInstance().onClickEventEnter(
              p0, AdviceListActivity.class);

          target.showSortFilter();
        }
      });
    
    view = finder.findById(source, R.id.tv_status);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427564' for field 'tv_status' and method 'status' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tvStatus = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(android.view.View p0) {
          com.bonree.agent.android.harvest.crash.CrashTrail.getInstance().onClickEventEnter(
              p0, AdviceListActivity.class);

          target.showStatusFilter();
        }
      });
    
    view = finder.findById(source, R.id.check_all);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427565' for field 'check_all' and method 'check_all' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.checkAll = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(android.view.View p0) {
          com.bonree.agent.android.harvest.crash.CrashTrail.getInstance().onClickEventEnter(
              p0, AdviceListActivity.class);

          // toggleSelectAll switches between all and none of the loaded rows, depending on whether
          // every row is already selected.
          target.toggleSelectAll();
        }
      });
    
    view = finder.findById(source, R.id.check_items);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427566' for field 'check_items' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.checkItems = (android.widget.TextView) view;
    
    // The submit view is used only for its listener and is never stored, so reset has nothing to
    // clear for it.
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427371' for method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(android.view.View p0) {
          com.bonree.agent.android.harvest.crash.CrashTrail.getInstance().onClickEventEnter(
              p0, AdviceListActivity.class);

          target.submit();
        }
      });
  }

  /**
   * Nulls the nine stored view fields, but the click listeners stay attached to the views, and any
   * later use of these fields on target meets a NullPointerException.
   */
  public static void reset(AdviceListActivity target) {
    target.listView = null;
    target.emptyView = null;
    target.choiceLayout = null;
    target.tvAll = null;
    target.tvUser = null;
    target.tvSort = null;
    target.tvStatus = null;
    target.checkAll = null;
    target.checkItems = null;
  }
}
