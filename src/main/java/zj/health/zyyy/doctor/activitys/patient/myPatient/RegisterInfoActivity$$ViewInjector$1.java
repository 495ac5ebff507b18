package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

/**
 * Click handler for the date_select view. It records the click with CrashTrail, then asks the
 * activity to open the time dialog.
 */
@Instrumented
final class RegisterInfoActivity$$ViewInjector$1 implements android.view.View.OnClickListener {
  final zj.health.zyyy.doctor.activitys.patient.myPatient.RegisterInfoActivity RegisterInfoActivity;
  RegisterInfoActivity$$ViewInjector$1(zj.health.zyyy.doctor.activitys.patient.myPatient.RegisterInfoActivity RegisterInfoActivity) {
    this.RegisterInfoActivity = RegisterInfoActivity;
  }

  @Override
  public void onClick(View view1) {
    CrashTrail.getInstance().onClickEventEnter(view1, zj.health.zyyy.doctor.activitys.patient.myPatient.RegisterInfoActivity.class);
    RegisterInfoActivity.selectDate();
  }
}
