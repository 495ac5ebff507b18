package zj.health.zyyy.doctor.activitys.airdept;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

/**
 * Commit button click. It records the click with CrashTrail, then hands off to createDialog, which
 * checks the selection first.
 */
@Instrumented
final class ChangeDeptActivity$$ViewInjector$1 implements View.OnClickListener {
  final ChangeDeptActivity target;

  ChangeDeptActivity$$ViewInjector$1(ChangeDeptActivity target) {
    this.target = target;
  }

  @Override
  public void onClick(View view) {
    CrashTrail
        .getInstance()
        .onClickEventEnter(view, ChangeDeptActivity.class);
    target.createDialog();
  }
}
