package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

/**
 * Click handler for the submit button. It records the click with CrashTrail, then runs
 * submitRegister on the activity.
 */
@Instrumented
final class RegisterInfoActivity$$ViewInjector$3 implements android.view.View.OnClickListener {
  final zj.health.zyyy.doctor.activitys.patient.myPatient.RegisterInfoActivity RegisterInfoActivity;
  RegisterInfoActivity$$ViewInjector$3(zj.health.zyyy.doctor.activitys.patient.myPatient.RegisterInfoActivity RegisterInfoActivity) {
    this.RegisterInfoActivity = RegisterInfoActivity;
  }

  @Override
  public void onClick(View view1) {
    CrashTrail.getInstance().onClickEventEnter(view1, zj.health.zyyy.doctor.activitys.patient.myPatient.RegisterInfoActivity.class);
    RegisterInfoActivity.submitRegister();
  }
}
