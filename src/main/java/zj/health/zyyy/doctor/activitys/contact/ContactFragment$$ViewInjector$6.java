package zj.health.zyyy.doctor.activitys.contact;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

/**
 * Click handler for the reg_open_dept_search view. It opens the department search screen and keeps
 * the fragment referenced.
 */
@Instrumented
final class ContactFragment$$ViewInjector$6 implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        CrashTrail.getInstance().onClickEventEnter(view, ContactFragment.class);
        fragment.openDeptSearch();
    }

    final ContactFragment fragment;

    ContactFragment$$ViewInjector$6(ContactFragment contactfragment) {
        fragment = contactfragment;
    }
}
