package zj.health.zyyy.doctor.activitys.about;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
final class AboutMainActivity$$ViewInjector$1 implements android.view.View.OnClickListener {
    /**
     * Bound to the about_user view; logs the click with CrashTrail, then calls dialService to
     * dial.
     */
    final AboutMainActivity activity;

    AboutMainActivity$$ViewInjector$1(AboutMainActivity aboutMainActivity) {
        activity = aboutMainActivity;
    }

    public void onClick(View view) {
        CrashTrail.getInstance().onClickEventEnter(view, AboutMainActivity.class);
          activity.dialService();
    }
}
