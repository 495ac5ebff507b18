package zj.health.zyyy.doctor.activitys.contact;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

/**
 * Click listener for the title back view; records the click with CrashTrail, then calls back on
 * the activity.
 */
@Instrumented
final class ContactDetailActivity$$ViewInjector$4 implements View.OnClickListener {

    final ContactDetailActivity activity;

    ContactDetailActivity$$ViewInjector$4(
            ContactDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CrashTrail.getInstance().onClickEventEnter(view, ContactDetailActivity.class);
        activity.back();
    }
}
