package zj.health.zyyy.doctor.activitys.airdept;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

/**
 * Click handler for the picture. Records the click with CrashTrail, then opens the full image
 * viewer.
 */
@Instrumented
final class AirDeptQuestionHeaderView$$ViewInjector$2 implements View.OnClickListener {
  final AirDeptQuestionHeaderView target;

  AirDeptQuestionHeaderView$$ViewInjector$2(AirDeptQuestionHeaderView target) {
    this.target = target;
  }

  @Override
  public void onClick(View view) {
    CrashTrail
        .getInstance()
        .onClickEventEnter(view, AirDeptQuestionHeaderView.class);
    target.openImages();
  }
}
