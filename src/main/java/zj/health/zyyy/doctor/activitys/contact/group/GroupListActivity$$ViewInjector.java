/*
 * Binds GroupListActivity's views by id into its fields. It throws IllegalStateException when any
 * required view, including back, is missing. The create and back views get click listeners that
 * log the click to CrashTrail and then call openAddGroup or goBack. reset nulls the five fields
 * again. Nothing may use those fields before inject has run.
 */
package zj.health.zyyy.doctor.activitys.contact.group;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.R;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

public class GroupListActivity$$ViewInjector {
  /**
   * Lookups run in order. The first missing view throws, and fields assigned before it keep their
   * values.
   */
  public static void inject(ButterKnife.Finder finder, final GroupListActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.title + "' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.titleView = (TextView) view;
    view = finder.findById(source, R.id.empty);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.empty + "' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.emptyView = view;
    view = finder.findById(source, R.id.listview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.listview + "' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (ListView) view;
    view = finder.findById(source, R.id.emptyview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.emptyview + "' for field 'emptyview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.emptyTextView = (TextView) view;
    view = finder.findById(source, R.id.create);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.create + "' for field 'create' and method 'create' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.createButton = (Button) view;
    // The listener goes on the same view object just stored in createButton.
    view.setOnClickListener(
      new AddGroupClick(target)
    );
    // The back view is not kept in a field. Only its listener refers to the activity.
    view = finder.findById(source, R.id.back);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.back + "' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new BackClick(target)
    );
  }

  /**
   * Clears only the field references. The click listeners stay attached to their views.
   */
  public static void reset(GroupListActivity target) {
    target.titleView = null;
    target.emptyView = null;
    target.listView = null;
    target.emptyTextView = null;
    target.createButton = null;
  }

  @Instrumented
  static final class AddGroupClick implements View.OnClickListener {
    /**
     * Holds the activity so the click can call back into it.
     */
    final GroupListActivity activity;
    AddGroupClick(GroupListActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onClick(View view) {
      // The click is logged before the action, so it is recorded even if openAddGroup throws.
      CrashTrail.getInstance().onClickEventEnter(view, GroupListActivity.class);
      activity.openAddGroup();
    }
  }

  @Instrumented
  static final class BackClick implements View.OnClickListener {
    final GroupListActivity activity;
    BackClick(GroupListActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onClick(View view) {
      CrashTrail.getInstance().onClickEventEnter(view, GroupListActivity.class);
      activity.goBack();
    }
  }
}
