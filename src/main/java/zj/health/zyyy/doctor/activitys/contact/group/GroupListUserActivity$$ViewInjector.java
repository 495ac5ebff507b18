/*
 * Binds the views of GroupListUserActivity's layout to its fields through the finder and wires the
 * back view to the activity's goBack. inject looks up each id in a fixed order and throws
 * IllegalStateException at the first one not found, so fields bound before it stay set and later
 * ones stay unset. reset nulls the five view fields again but leaves the back view's click
 * listener in place. BackClick holds the activity and forwards each click to goBack after
 * recording it on the crash trail.
 */
package zj.health.zyyy.doctor.activitys.contact.group;

import zj.health.zyyy.doctor.R;
import android.view.View;

import butterknife.ButterKnife;

import com.bonree.agent.android.instrumentation.Instrumented;

public class GroupListUserActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.contact.group.GroupListUserActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427350' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (android.widget.ListView) view;
    view = finder.findById(source, R.id.empty_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427548' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    // emptyLayout is kept as a plain View, so no cast can fail for it, unlike the ListView,
    // TextView and Button casts, which throw ClassCastException if the layout uses another widget
    // type for those ids.
    target.emptyLayout = view;
    view = finder.findById(source, R.id.emptyview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427347' for field 'emptyview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.emptyTextView = (android.widget.TextView) view;
    view = finder.findById(source, R.id.create);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427339' for field 'right' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.rightButton = (android.widget.Button) view;
    view = finder.findById(source, R.id.header_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427340' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.titleView = (android.widget.TextView) view;
    view = finder.findById(source, R.id.back);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427336' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The listener keeps a strong reference to target for as long as the back view holds it.
    view.setOnClickListener(
      new BackClick(
      target
    ));
  }

  public static void reset(zj.health.zyyy.doctor.activitys.contact.group.GroupListUserActivity target) {
    target.listView = null;
    target.emptyLayout = null;
    target.emptyTextView = null;
    target.rightButton = null;
    target.titleView = null;
  }

  @Instrumented
  static final class BackClick implements android.view.View.OnClickListener {
    final GroupListUserActivity activity;
    BackClick(GroupListUserActivity activity) {
      this.activity = activity;
    }
    @Override
    public void onClick(View view) {
      // The click is recorded before goBack runs, so it is logged even though goBack finishes the
      // activity.
      com.bonree.agent.android.harvest.crash.CrashTrail.getInstance().onClickEventEnter(view, GroupListUserActivity.class);
      activity.goBack();
    }
  }
}
