/*
 * Connects AddPatientMainActivity's send view to its openSendActivity method. No fields are bound,
 * so reset has nothing to clear. inject throws IllegalStateException if the view id is missing
 * from the source. The listener reports each click to CrashTrail and then calls openSendActivity
 * on the activity it was created with.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import zj.health.zyyy.doctor.R;
import android.view.View;

import butterknife.ButterKnife;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

public class AddPatientMainActivity$$ViewInjector {
    public static void inject(final ButterKnife.Finder finder, final AddPatientMainActivity activity, Object source) {
        View view;
        view = finder.findById(source, R.id.send_1dd);
        if (view == null) {
            throw new java.lang.IllegalStateException("Required view with id '2131427805' for method 'send' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(new OpenSendActivityClick(activity));

    }

    public static void reset(AddPatientMainActivity activity) {

    }

    @Instrumented
    static final class OpenSendActivityClick implements View.OnClickListener {

        final AddPatientMainActivity activity;

        OpenSendActivityClick(AddPatientMainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(android.view.View view) {
            CrashTrail.getInstance().onClickEventEnter(view, AddPatientMainActivity.class);
            this.activity.openSendActivity();

        }

    }
}
