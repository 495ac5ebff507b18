package zj.health.zyyy.doctor.activitys.contact;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

/**
 * Click handler for the reg_open_duty_list_new view. It opens the duty list screen and keeps the
 * fragment referenced.
 */
@Instrumented
final class ContactFragment$$ViewInjector$7 implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        CrashTrail.getInstance().onClickEventEnter(view, ContactFragment.class);
        fragment.openDutyList();
    }

    final ContactFragment fragment;

    ContactFragment$$ViewInjector$7(ContactFragment contactfragment) {
        fragment = contactfragment;
    }
}
