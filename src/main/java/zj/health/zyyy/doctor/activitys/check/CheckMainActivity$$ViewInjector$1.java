package zj.health.zyyy.doctor.activitys.check;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

/**
 * Sends submit button clicks to the activity's submit() after recording the click for crash
 * tracing.
 */
@Instrumented
final class CheckMainActivity$$ViewInjector$1 implements View.OnClickListener {
  final CheckMainActivity activity;

  CheckMainActivity$$ViewInjector$1(CheckMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    CrashTrail.getInstance().onClickEventEnter(view, CheckMainActivity.class);
    activity.submit();
  }
}
