/*
 * Binds the bed appointment form's text fields, submit button and sex radio buttons into
 * AppiontmentBedMainActivity, and routes the submit button's clicks to openInfoActivity. inject
 * resolves each id in the source and stops at the first missing one by throwing
 * IllegalStateException, leaving the fields before it already assigned. reset nulls the seven
 * fields that inject assigns.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

public class AppiontmentBedMainActivity$$ViewInjector {
    public static void inject(final ButterKnife.Finder finder, final AppiontmentBedMainActivity activity, Object source) {
        View view;
        // Field names here differ from the ids and the error messages: user_name goes into
        // nameEdit, user_bah into treatCardEdit, and so on, so a renamed field must be matched in
        // reset too.
        view = finder.findById(source, R.id.user_name);
        if (view == null) {
            throw new java.lang.IllegalStateException("Required view with id '2131427403' for field 'user_name' was not found. If this view is optional add '@Optional' annotation.");
        }
        activity.nameEdit = (EditText) view;

        view = finder.findById(source, R.id.user_age);
        if (view == null) {
            throw new java.lang.IllegalStateException("Required view with id '2131427828' for field 'user_age' was not found. If this view is optional add '@Optional' annotation.");
        }
        activity.ageEdit = (EditText) view;

        view = finder.findById(source, R.id.user_bah);
        if (view == null) {
            throw new java.lang.IllegalStateException("Required view with id '2131427829' for field 'user_bah' was not found. If this view is optional add '@Optional' annotation.");
        }
        activity.treatCardEdit = (EditText) view;

        view = finder.findById(source, R.id.user_card);
        if (view == null) {
            throw new java.lang.IllegalStateException("Required view with id '2131427758' for field 'user_card' was not found. If this view is optional add '@Optional' annotation.");
        }
        activity.idCardEdit = (EditText) view;

        view = finder.findById(source, R.id.submit);
        if (view == null) {
            throw new java.lang.IllegalStateException("Required view with id '2131427371' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
        }
        activity.submitButton = (Button) view;
        // Although the id and the message mention submit, the click goes to openInfoActivity.
        view.setOnClickListener(new OpenInfoActivityClick(activity));

        view = finder.findById(source, R.id.radio1);
        if (view == null) {
            throw new java.lang.IllegalStateException("Required view with id '2131427471' for field 'radio1' was not found. If this view is optional add '@Optional' annotation.");
        }
        // radio1 is stored as maleRadio and radio2 as femaleRadio; the activity treats a checked
        // maleRadio as sex "1".
        activity.maleRadio = (RadioButton) view;

        view = finder.findById(source, R.id.radio2);
        if (view == null) {
            throw new java.lang.IllegalStateException("Required view with id '2131427472' for field 'radio2' was not found. If this view is optional add '@Optional' annotation.");
        }
        activity.femaleRadio = (RadioButton) view;

    }

    /**
     * Clears every field that inject assigned, in the same order.
     */
    public static void reset(AppiontmentBedMainActivity activity) {
        activity.nameEdit = null;
        activity.ageEdit = null;
        activity.treatCardEdit = null;
        activity.idCardEdit = null;
        activity.submitButton = null;
        activity.maleRadio = null;
        activity.femaleRadio = null;

    }

    @Instrumented
    static final class OpenInfoActivityClick implements View.OnClickListener {

        final AppiontmentBedMainActivity activity;

        OpenInfoActivityClick(AppiontmentBedMainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(android.view.View view) {
            // The click is recorded before openInfoActivity runs, so it is logged even when that
            // method returns early on a bad age.
            CrashTrail.getInstance().onClickEventEnter(view, AppiontmentBedMainActivity.class);
            this.activity.openInfoActivity();

        }

    }
}
