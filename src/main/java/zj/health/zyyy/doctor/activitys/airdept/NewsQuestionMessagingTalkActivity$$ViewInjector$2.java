package zj.health.zyyy.doctor.activitys.airdept;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

/**
 * Click handler for the send button. It records the click with CrashTrail first, then sends the
 * typed text unless it is blank.
 */
@Instrumented
final class NewsQuestionMessagingTalkActivity$$ViewInjector$2 implements View.OnClickListener {
  final NewsQuestionMessagingTalkActivity activity;

  NewsQuestionMessagingTalkActivity$$ViewInjector$2(NewsQuestionMessagingTalkActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    CrashTrail.getInstance().onClickEventEnter(view,NewsQuestionMessagingTalkActivity.class);
    activity.sendText();
  }
}
