package zj.health.zyyy.doctor.activitys.register;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

/**
 * Click handler for the first section. It records the click for crash tracing, then calls
 * openSectionOne.
 */
@Instrumented
final class RegisterMainActivity$$ViewInjector$1 implements View.OnClickListener {
  final RegisterMainActivity activity;

  RegisterMainActivity$$ViewInjector$1(RegisterMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
	CrashTrail.getInstance().onClickEventEnter(view, RegisterMainActivity.class);
    activity.openSectionOne();
  }
}
