package zj.health.zyyy.doctor.activitys.contact.group;

import android.view.View;

import com.bonree.agent.android.instrumentation.Instrumented;

/**
 * Click handler for the back view. It records the click with CrashTrail first, then calls goBack,
 * which finishes the activity.
 */
@Instrumented
final class GroupListUserActivity$$ViewInjector$1 implements android.view.View.OnClickListener {
  final GroupListUserActivity activity;
  GroupListUserActivity$$ViewInjector$1(GroupListUserActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(View view) {
    com.bonree.agent.android.harvest.crash.CrashTrail.getInstance().onClickEventEnter(view, GroupListUserActivity.class);
    activity.goBack();
  }
}
