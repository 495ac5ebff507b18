package zj.health.zyyy.doctor.activitys.patient.suifang;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
final class SuifangSettingActivity$$ViewInjector$1 implements android.view.View.OnClickListener {
  final zj.health.zyyy.doctor.activitys.patient.suifang.SuifangSettingActivity activity;
  SuifangSettingActivity$$ViewInjector$1(zj.health.zyyy.doctor.activitys.patient.suifang.SuifangSettingActivity activity) {
    this.activity = activity;
  }

  /**
   * Handles a click on the create button: the click is recorded with CrashTrail before the
   * first-class list opens.
   */
  public void onClick(android.view.View view) {
    CrashTrail.getInstance().onClickEventEnter(view, SuifangSettingActivity.class);
    activity.openFirstClassList();
  }
}
