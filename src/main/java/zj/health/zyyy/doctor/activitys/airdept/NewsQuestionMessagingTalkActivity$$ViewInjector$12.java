package zj.health.zyyy.doctor.activitys.airdept;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

/**
 * Click handler for the patient-ask view. It records the click with CrashTrail first, then opens
 * the patient's list of questions.
 */
@Instrumented
final class NewsQuestionMessagingTalkActivity$$ViewInjector$12 implements View.OnClickListener {
  final NewsQuestionMessagingTalkActivity activity;

  NewsQuestionMessagingTalkActivity$$ViewInjector$12(NewsQuestionMessagingTalkActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    CrashTrail.getInstance().onClickEventEnter(view,NewsQuestionMessagingTalkActivity.class);
    activity.openPatientAsk();
  }
}
