package zj.health.zyyy.doctor.activitys.advice;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
final class AdvicePatientListActivity$$ViewInjector$2 implements View.OnClickListener {
  final AdvicePatientListActivity activity;

  AdvicePatientListActivity$$ViewInjector$2(AdvicePatientListActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    CrashTrail.getInstance().onClickEventEnter(view, AdvicePatientListActivity.class);
    // A click on the right header image opens the barcode scanner.
    activity.openBarCodeScanner();
  }
}
