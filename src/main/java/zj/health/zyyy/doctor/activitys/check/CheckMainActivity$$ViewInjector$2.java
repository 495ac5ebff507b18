package zj.health.zyyy.doctor.activitys.check;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

/**
 * Sends camera button clicks to openBarCodeScanner(), which opens the barcode scanner, after recording
 * the click.
 */
@Instrumented
final class CheckMainActivity$$ViewInjector$2 implements View.OnClickListener {
  final CheckMainActivity activity;

  CheckMainActivity$$ViewInjector$2(CheckMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    CrashTrail.getInstance().onClickEventEnter(view, CheckMainActivity.class);
    activity.openBarCodeScanner();
  }
}
