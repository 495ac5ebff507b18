package zj.health.zyyy.doctor.activitys.contact.group;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

/**
 * Create-button listener. It records the click, then opens GroupListAddActivity through
 * openAddGroup.
 */
@Instrumented
final class GroupListActivity$$ViewInjector$1 implements View.OnClickListener {
  final GroupListActivity activity;
  GroupListActivity$$ViewInjector$1(GroupListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    CrashTrail.getInstance().onClickEventEnter(view, GroupListActivity.class);
    activity.openAddGroup();
  }
}
