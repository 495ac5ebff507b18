/*
 * Binds ScheduleListActivity's list and empty-text views and makes the create button open the add
 * form; reset clears the two view fields again. A missing id throws IllegalStateException at bind
 * time, naming the field or method that needed it.
 */
package zj.health.zyyy.doctor.activitys.setting;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bonree.agent.android.harvest.crash.CrashTrail;

import butterknife.ButterKnife;

public class ScheduleListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.setting.ScheduleListActivity target, Object source) {
    View view;
    // Uses the platform list and empty ids; the list id is the same one ScheduleListActivity
    // returns from getListViewId.
    view = finder.findById(source, android.R.id.list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '16908298' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (ListView) view;
    view = finder.findById(source, android.R.id.empty);
    if (view == null) {
      throw new IllegalStateException("Required view with id '16908292' for field 'emptyView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.emptyView = (TextView) view;
    view = finder.findById(source, R.id.create);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427339' for method 'scheduleAdd' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The click is passed to CrashTrail before openAddSchedule starts the form with isAdd set to
    // true.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          CrashTrail.getInstance().onClickEventEnter(p0, ScheduleListActivity.class);
          target.openAddSchedule();
        }
      });
  }

  /**
   * Only the two view fields are cleared; the click listener on create stays attached.
   */
  public static void reset(zj.health.zyyy.doctor.activitys.setting.ScheduleListActivity target) {
    target.listView = null;
    target.emptyView = null;
  }
}
