package zj.health.zyyy.doctor.activitys.contact;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

/**
 * Click handler for the right header button. It opens the doctor search screen with the extra flag
 * set to 1.
 */
@Instrumented
final class ContactFragment$$ViewInjector$2 implements android.view.View.OnClickListener {
    @Override
    public void onClick(View view) {
        CrashTrail.getInstance().onClickEventEnter(view, ContactFragment.class);
        fragment.openDoctorSearch();
    }

    final ContactFragment fragment;

    ContactFragment$$ViewInjector$2(ContactFragment fragment1) {
        fragment = fragment1;
    }
}
