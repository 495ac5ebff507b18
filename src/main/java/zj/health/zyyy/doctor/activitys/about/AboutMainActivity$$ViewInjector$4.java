package zj.health.zyyy.doctor.activitys.about;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
final class AboutMainActivity$$ViewInjector$4 implements android.view.View.OnClickListener {
    /**
     * Bound to the back view; logs the click with CrashTrail, then opens FeedBackActivity.
     */
    final AboutMainActivity activity;

    AboutMainActivity$$ViewInjector$4(AboutMainActivity aboutMainActivity) {
        activity = aboutMainActivity;
    }

    public void onClick(View view) {
        CrashTrail.getInstance().onClickEventEnter(view, AboutMainActivity.class);
          activity.openFeedBack();
    }
}
