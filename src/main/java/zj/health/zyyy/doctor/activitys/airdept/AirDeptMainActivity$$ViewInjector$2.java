package zj.health.zyyy.doctor.activitys.airdept;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
final class AirDeptMainActivity$$ViewInjector$2 implements android.view.View.OnClickListener {
  final AirDeptMainActivity activity;

  AirDeptMainActivity$$ViewInjector$2(AirDeptMainActivity activity) { this.activity = activity; }

  @Override public void onClick(View view) {
    CrashTrail.getInstance().onClickEventEnter(view, AirDeptMainActivity.class);
    activity.hideHelpTip();
  }

}
