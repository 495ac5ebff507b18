package zj.health.zyyy.doctor.activitys.register;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

/**
 * Submit button listener. It records the click for crash tracing, then runs onSubmitClicked, which
 * checks the phone first.
 */
@Instrumented
final class RegisterFacultyMainActivity$$ViewInjector$1 implements View.OnClickListener {
  final RegisterFacultyMainActivity activity;

  RegisterFacultyMainActivity$$ViewInjector$1(RegisterFacultyMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
	CrashTrail.getInstance().onClickEventEnter(view, RegisterFacultyMainActivity.class);
    activity.onSubmitClicked();
  }
}
