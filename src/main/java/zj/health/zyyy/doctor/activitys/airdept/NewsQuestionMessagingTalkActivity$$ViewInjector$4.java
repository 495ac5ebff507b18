package zj.health.zyyy.doctor.activitys.airdept;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

/**
 * Click handler for the picture button. It records the click with CrashTrail first, then opens the
 * gallery picker with request code 5.
 */
@Instrumented
final class NewsQuestionMessagingTalkActivity$$ViewInjector$4 implements View.OnClickListener {
  final NewsQuestionMessagingTalkActivity activity;

  NewsQuestionMessagingTalkActivity$$ViewInjector$4(NewsQuestionMessagingTalkActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    CrashTrail.getInstance().onClickEventEnter(view,NewsQuestionMessagingTalkActivity.class);
    activity.pickPicture();
  }
}
