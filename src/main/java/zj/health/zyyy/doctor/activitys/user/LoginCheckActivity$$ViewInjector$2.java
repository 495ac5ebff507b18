package zj.health.zyyy.doctor.activitys.user;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
final class LoginCheckActivity$$ViewInjector$2 implements View.OnClickListener {
  final LoginCheckActivity activity;
  LoginCheckActivity$$ViewInjector$2(LoginCheckActivity activity) {
    this.activity = activity;
  }

  /**
   * Records the click for crash tracking, then sends the phone and code for checking.
   */
  @Override
  public void onClick(View view) {CrashTrail.getInstance().onClickEventEnter(view,LoginCheckActivity.class);
    
    activity.submit();
  }
}
