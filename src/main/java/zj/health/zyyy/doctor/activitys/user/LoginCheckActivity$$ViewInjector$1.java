package zj.health.zyyy.doctor.activitys.user;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
final class LoginCheckActivity$$ViewInjector$1 implements View.OnClickListener {
  final LoginCheckActivity activity;
  LoginCheckActivity$$ViewInjector$1(LoginCheckActivity activity) {
    this.activity = activity;
  }

  /**
   * Records the click for crash tracking, then asks for a verification code.
   */
  @Override
  public void onClick(View view) {CrashTrail.getInstance().onClickEventEnter(view,LoginCheckActivity.class);
    
    activity.sendCode();
  }
}
