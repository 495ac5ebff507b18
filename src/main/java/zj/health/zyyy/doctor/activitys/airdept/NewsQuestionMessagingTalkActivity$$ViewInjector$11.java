package zj.health.zyyy.doctor.activitys.airdept;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

/**
 * Click handler for the patient-info view. It records the click with CrashTrail first, then opens
 * the patient details screen for this question.
 */
@Instrumented
final class NewsQuestionMessagingTalkActivity$$ViewInjector$11 implements View.OnClickListener {
  final NewsQuestionMessagingTalkActivity activity;

  NewsQuestionMessagingTalkActivity$$ViewInjector$11(NewsQuestionMessagingTalkActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    CrashTrail.getInstance().onClickEventEnter(view,NewsQuestionMessagingTalkActivity.class);
    activity.openPatientInfo();
  }
}
