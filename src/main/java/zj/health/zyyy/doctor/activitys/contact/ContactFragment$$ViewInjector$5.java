package zj.health.zyyy.doctor.activitys.contact;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

/**
 * Click handler for the reg_open_doctor_search_new view. It opens the new doctor search screen and
 * keeps the fragment referenced.
 */
@Instrumented
final class ContactFragment$$ViewInjector$5 implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        CrashTrail.getInstance().onClickEventEnter(view, ContactFragment.class);
        fragment.openDoctorSearchNew();
    }

    final ContactFragment fragment;

    ContactFragment$$ViewInjector$5(ContactFragment contactfragment) {
        fragment = contactfragment;
    }
}
