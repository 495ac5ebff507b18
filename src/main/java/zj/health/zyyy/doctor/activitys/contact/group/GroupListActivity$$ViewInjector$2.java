package zj.health.zyyy.doctor.activitys.contact.group;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

/**
 * Back-view listener. It records the click, then goBack finishes the activity.
 */
@Instrumented
final class GroupListActivity$$ViewInjector$2 implements View.OnClickListener {
  final GroupListActivity activity;
  GroupListActivity$$ViewInjector$2(GroupListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    CrashTrail.getInstance().onClickEventEnter(view, GroupListActivity.class);
    activity.goBack();
  }
}
