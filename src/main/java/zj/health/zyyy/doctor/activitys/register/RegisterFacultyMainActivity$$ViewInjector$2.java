package zj.health.zyyy.doctor.activitys.register;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

/**
 * Captcha button listener. It records the click for crash tracing, then runs onCaptchaClicked,
 * which requests a code only for a valid phone.
 */
@Instrumented
final class RegisterFacultyMainActivity$$ViewInjector$2 implements View.OnClickListener {
  final RegisterFacultyMainActivity activity;

  RegisterFacultyMainActivity$$ViewInjector$2(RegisterFacultyMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
	CrashTrail.getInstance().onClickEventEnter(view, RegisterFacultyMainActivity.class);
    activity.onCaptchaClicked();
  }
}
