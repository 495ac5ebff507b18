package zj.health.zyyy.doctor.activitys.contact;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

/**
 * Click handler for the left header button. It calls refresh, which starts the contact request and
 * shows the header spinner.
 */
@Instrumented
final class ContactFragment$$ViewInjector$1 implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        CrashTrail.getInstance().onClickEventEnter(view, ContactFragment.class);
        this.fragment.refresh();
    }

    final ContactFragment fragment;

    ContactFragment$$ViewInjector$1(ContactFragment contactfragment) {
        fragment = contactfragment;
    }
}
