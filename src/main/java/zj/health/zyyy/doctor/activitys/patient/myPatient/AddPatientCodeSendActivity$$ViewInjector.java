/*
 * Binds the add-patient code screen's views to AddPatientCodeSendActivity's fields and sends the
 * submit button's clicks to the activity's submit method. inject looks up each view by id in the
 * given source, stops if any is absent, and casts it into the matching field. reset sets the same
 * four fields back to null. The click listener holds the activity and reports each click to
 * CrashTrail before delegating.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

public class AddPatientCodeSendActivity$$ViewInjector {
    public static void inject(final ButterKnife.Finder finder, final AddPatientCodeSendActivity activity, Object source) {
        View view;
        // Each lookup must succeed: a null result throws IllegalStateException naming the field,
        // so a layout without one of these ids fails here rather than later with a
        // NullPointerException.
        view = finder.findById(source, R.id.invitation_code);
        if (view == null) {
            throw new java.lang.IllegalStateException("Required view with id '2131427807' for field 'invitation_code' was not found. If this view is optional add '@Optional' annotation.");
        }
        activity.invitationCode = (TextView) view;

        view = finder.findById(source, R.id.submit);
        if (view == null) {
            throw new java.lang.IllegalStateException("Required view with id '2131427371' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
        }
        activity.submitButton = (Button) view;
        // The same view is both stored and given the listener, so submitButton and the click
        // handler always refer to one button.
        view.setOnClickListener(new SubmitClick(activity));

        view = finder.findById(source, R.id.phone_input);
        if (view == null) {
            throw new java.lang.IllegalStateException("Required view with id '2131427809' for field 'phone' was not found. If this view is optional add '@Optional' annotation.");
        }
        activity.phone = (EditText) view;

        view = finder.findById(source, R.id.qr_img_image_view);
        if (view == null) {
            throw new java.lang.IllegalStateException("Required view with id '2131427808' for field 'qrImgImageView' was not found. If this view is optional add '@Optional' annotation.");
        }
        activity.qrImage = (ImageView) view;

    }

    /**
     * Clears every field that inject sets, so the activity keeps no references to views after
     * reset.
     */
    public static void reset(AddPatientCodeSendActivity activity) {
        activity.invitationCode = null;
        activity.submitButton = null;
        activity.phone = null;
        activity.qrImage = null;

    }

    @Instrumented
    static final class SubmitClick implements View.OnClickListener {

        final AddPatientCodeSendActivity activity;

        SubmitClick(AddPatientCodeSendActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(android.view.View view) {
            // The click is recorded first, and then submit runs on the stored activity.
            CrashTrail.getInstance().onClickEventEnter(view, AddPatientCodeSendActivity.class);
            this.activity.submit();

        }

    }
}
