package zj.health.zyyy.doctor.activitys.user;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
final class UpdatePassActivity$$ViewInjector$1 implements View.OnClickListener {
  final UpdatePassActivity activity;
  UpdatePassActivity$$ViewInjector$1(UpdatePassActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {CrashTrail.getInstance().onClickEventEnter(view,UpdatePassActivity.class);
    
    activity.submit();
  }
}
