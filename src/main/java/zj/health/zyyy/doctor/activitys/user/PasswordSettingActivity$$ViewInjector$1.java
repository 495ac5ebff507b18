package zj.health.zyyy.doctor.activitys.user;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
final class PasswordSettingActivity$$ViewInjector$1 implements View.OnClickListener {
  final PasswordSettingActivity activity;
  PasswordSettingActivity$$ViewInjector$1(PasswordSettingActivity activity) {
    this.activity = activity;
  }

  /**
   * Records the click for crash tracking, then runs the checks in submit, which send the
   * request only when they pass.
   */
  @Override
  public void onClick(View view) {CrashTrail.getInstance().onClickEventEnter(view,PasswordSettingActivity.class);
    
    activity.submit();
  }
}
