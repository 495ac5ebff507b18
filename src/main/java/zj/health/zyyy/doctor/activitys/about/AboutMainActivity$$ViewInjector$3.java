package zj.health.zyyy.doctor.activitys.about;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
final class AboutMainActivity$$ViewInjector$3 implements android.view.View.OnClickListener {
    /**
     * Bound to the law view; logs the click with CrashTrail, then opens LawActivity.
     */
    final AboutMainActivity activity;

    AboutMainActivity$$ViewInjector$3(AboutMainActivity aboutMainActivity) {
        activity = aboutMainActivity;
    }

    public void onClick(View view) {
        CrashTrail.getInstance().onClickEventEnter(view, AboutMainActivity.class);
          activity.openLaw();
    }
}
