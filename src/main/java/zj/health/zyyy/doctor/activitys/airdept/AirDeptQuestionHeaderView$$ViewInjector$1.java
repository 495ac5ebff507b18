package zj.health.zyyy.doctor.activitys.airdept;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

/**
 * Click handler for the open button. Records the click with CrashTrail, then toggles the content's
 * expanded state.
 */
@Instrumented
final class AirDeptQuestionHeaderView$$ViewInjector$1 implements View.OnClickListener {
  final AirDeptQuestionHeaderView target;

  AirDeptQuestionHeaderView$$ViewInjector$1(AirDeptQuestionHeaderView target) {
    this.target = target;
  }

  @Override
  public void onClick(View view) {
    CrashTrail
        .getInstance()
        .onClickEventEnter(view, AirDeptQuestionHeaderView.class);
    target.toggleExpanded();
  }
}
