package zj.health.zyyy.doctor.activitys.register;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

/**
 * Click handler for the third section. It records the click for crash tracing, then calls
 * openSectionThree.
 */
@Instrumented
final class RegisterMainActivity$$ViewInjector$3 implements View.OnClickListener {
  final RegisterMainActivity activity;

  RegisterMainActivity$$ViewInjector$3(RegisterMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
	CrashTrail.getInstance().onClickEventEnter(view, RegisterMainActivity.class);
    activity.openSectionThree();
  }
}
