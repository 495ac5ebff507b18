package zj.health.zyyy.doctor.activitys.register;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
final class RegisterResultActivity$$ViewInjector$1 implements View.OnClickListener {
    final RegisterResultActivity target;

    RegisterResultActivity$$ViewInjector$1(RegisterResultActivity activity) {
        this.target = activity;
    }

    @Override
    public void onClick(View view) {
        // The click is recorded before goHome, so it is logged even if navigation throws.
        CrashTrail.getInstance().onClickEventEnter(view, RegisterResultActivity.class);
        this.target.goHome();
    }
}
