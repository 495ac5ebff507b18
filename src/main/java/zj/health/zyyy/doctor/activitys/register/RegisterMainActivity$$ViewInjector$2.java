package zj.health.zyyy.doctor.activitys.register;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

/**
 * Click handler for the second section. It records the click for crash tracing, then calls
 * openSectionTwo.
 */
@Instrumented
final class RegisterMainActivity$$ViewInjector$2 implements View.OnClickListener {
  final RegisterMainActivity activity;

  RegisterMainActivity$$ViewInjector$2(RegisterMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
	CrashTrail.getInstance().onClickEventEnter(view, RegisterMainActivity.class);
    activity.openSectionTwo();
  }
}
