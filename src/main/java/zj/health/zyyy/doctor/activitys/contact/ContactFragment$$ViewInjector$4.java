package zj.health.zyyy.doctor.activitys.contact;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

/**
 * Click handler for the reg_open_group_list view. It opens the group list screen and holds the
 * fragment while attached.
 */
@Instrumented
final class ContactFragment$$ViewInjector$4 implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        CrashTrail.getInstance().onClickEventEnter(view, ContactFragment.class);
        fragment.openGroupList();
    }

    final ContactFragment fragment;

    ContactFragment$$ViewInjector$4(ContactFragment contactfragment) {
        fragment = contactfragment;
    }
}
