package zj.health.zyyy.doctor.activitys.patient.suifang;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
final class SuifangSettingActivity$$ViewInjector$2 implements android.view.View.OnClickListener {
  final zj.health.zyyy.doctor.activitys.patient.suifang.SuifangSettingActivity activity;
  SuifangSettingActivity$$ViewInjector$2(zj.health.zyyy.doctor.activitys.patient.suifang.SuifangSettingActivity activity) {
    this.activity = activity;
  }

  /**
   * Handles a click on the submit button: the click is recorded, then the follow-up settings are
   * sent through submit().
   */
  public void onClick(android.view.View view) {
    CrashTrail.getInstance().onClickEventEnter(view, SuifangSettingActivity.class);
    activity.submit();
  }
}
