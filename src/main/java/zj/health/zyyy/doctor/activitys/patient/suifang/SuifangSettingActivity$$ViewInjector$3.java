package zj.health.zyyy.doctor.activitys.patient.suifang;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
final class SuifangSettingActivity$$ViewInjector$3 implements android.view.View.OnClickListener {
  final zj.health.zyyy.doctor.activitys.patient.suifang.SuifangSettingActivity activity;
  SuifangSettingActivity$$ViewInjector$3(zj.health.zyyy.doctor.activitys.patient.suifang.SuifangSettingActivity activity) {
    this.activity = activity;
  }

  /**
   * Bound to the back view. goBack only finishes the activity, so this click acts as back.
   */
  public void onClick(android.view.View view) {
    CrashTrail.getInstance().onClickEventEnter(view, SuifangSettingActivity.class);
    activity.goBack();
  }
}
