package zj.health.zyyy.doctor.activitys.airdept;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

/**
 * Click handler for the header's left button. It records the click with CrashTrail first, then
 * finishes the activity with no result set.
 */
@Instrumented
final class NewsQuestionMessagingTalkActivity$$ViewInjector$10 implements View.OnClickListener {
  final NewsQuestionMessagingTalkActivity activity;

  NewsQuestionMessagingTalkActivity$$ViewInjector$10(NewsQuestionMessagingTalkActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    CrashTrail.getInstance().onClickEventEnter(view,NewsQuestionMessagingTalkActivity.class);
    activity.closeActivity();
  }
}
