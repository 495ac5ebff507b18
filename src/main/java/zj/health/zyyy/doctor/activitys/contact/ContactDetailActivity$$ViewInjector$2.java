package zj.health.zyyy.doctor.activitys.contact;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

/**
 * Click listener for the send view; records the click with CrashTrail, then calls openChat on the
 * activity.
 */
@Instrumented
final class ContactDetailActivity$$ViewInjector$2 implements View.OnClickListener {

    final ContactDetailActivity activity;

    ContactDetailActivity$$ViewInjector$2(
            ContactDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CrashTrail.getInstance().onClickEventEnter(view, ContactDetailActivity.class);
        activity.openChat();
    }
}
