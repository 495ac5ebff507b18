/*
 * Wires ManagePatientMainActivity to its layout. inject looks up twelve views by id through the
 * finder, stores nine of them in the activity's fields and attaches six click listeners. Each
 * listener is a small nested class that keeps the activity, logs the click with CrashTrail and
 * then calls one activity method. reset clears only the stored fields.
 */
package zj.health.zyyy.doctor.activitys.patient;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

public class ManagePatientMainActivity$$ViewInjector
{

    /**
     * All twelve ids must be present under obj. The first one that is missing throws
     * IllegalStateException and stops the whole call, so the fields assigned before it stay set
     * and the later ones stay untouched.
     */
    public static void inject(ButterKnife.Finder finder, ManagePatientMainActivity target, Object obj)
    {
        // One local is reused for every lookup. Each lookup's null check must come before its cast
        // or listener, because both would fail on null.
        View view = finder.findById(obj, R.id.patient_button);
        if(view == null)
        {
            throw new IllegalStateException("Required view with id '2131427783' for field 'patient' and method 'patient' was not found. If this view is optional add '@Optional' annotation.");
        }
        // The cast runs only after the null check. A view of a type other than Button would throw
        // ClassCastException here, after the earlier assignments have already been made.
        target.patientButton = (Button)view;
        // The same view gets both the field and the listener, so the click handler and the field
        // refer to one widget.
        view.setOnClickListener(new ShowPatientTabClick(target));
        view = finder.findById(obj, R.id.out_patient);
        if(view == null)
        {
            throw new IllegalStateException("Required view with id '2131427784' for field 'out_patient' and method 'out_patient' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.outPatientButton = (Button)view;
        view.setOnClickListener(new ShowOutPatientTabClick(target));
        view = finder.findById(obj, R.id.my_patient);
        if(view == null)
        {
            throw new IllegalStateException("Required view with id '2131427792' for field 'my_patient' and method 'my_mark_patient' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.myPatientButton = (Button)view;
        view.setOnClickListener(new ShowMarkPatientTabClick(target));
        // The four panel views are stored as plain View, because the activity only changes their
        // visibility. No listeners are attached to them.
        view = finder.findById(obj, R.id.door_patient_view);
        if(view == null)
        {
            throw new IllegalStateException("Required view with id '2131427789' for field 'door_patient_view' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.doorPatientView = view;
        view = finder.findById(obj, R.id.out_patient_view);
        if(view == null)
        {
            throw new IllegalStateException("Required view with id '2131427791' for field 'out_patient_view' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.outPatientView = view;
        view = finder.findById(obj, R.id.patient_view);
        if(view == null)
        {
            throw new IllegalStateException("Required view with id '2131427790' for field 'patient_view' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.patientView = view;
        view = finder.findById(obj, R.id.my_patient_view);
        if(view == null)
        {
            throw new IllegalStateException("Required view with id '2131427793' for field 'my_patient_view' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.myPatientView = view;
        // Stored as an EditText because onActivityResult calls setHint on it.
        view = finder.findById(obj, R.id.et_search);
        if(view == null)
        {
            throw new IllegalStateException("Required view with id '2131427629' for field 'input' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.searchInput = (EditText)view;
        view = finder.findById(obj, R.id.search);
        if(view == null)
        {
            throw new IllegalStateException("Required view with id '2131427549' for field 'search' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.searchLayout = (LinearLayout)view;
        // back, submit and door_patient only get listeners and are never kept in fields, so reset
        // has nothing to clear for them.
        view = finder.findById(obj, R.id.back);
        if(view == null)
        {
            throw new IllegalStateException("Required view with id '2131427336' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(new BackClick(target));
        view = finder.findById(obj, R.id.submit);
        if(view == null)
        {
            throw new IllegalStateException("Required view with id '2131427371' for method 'add' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(new AddPatientClick(target));
        view = finder.findById(obj, R.id.door_patient);
        if(view == null)
        {
            throw new IllegalStateException("Required view with id '2131427788' for method 'doorPatient' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(new ShowDoorPatientTabClick(target));
    }

    /**
     * Nulls the nine injected fields. Listeners already attached stay on their views and still
     * hold the activity.
     */
    public static void reset(ManagePatientMainActivity target)
    {
        target.patientButton = null;
        target.outPatientButton = null;
        target.myPatientButton = null;
        target.doorPatientView = null;
        target.outPatientView = null;
        target.patientView = null;
        target.myPatientView = null;
        target.searchInput = null;
        target.searchLayout = null;
    }

    /**
     * Handler for the patient button. It logs the click, then calls showPatientTab.
     */
    @Instrumented
    static final class ShowPatientTabClick
        implements View.OnClickListener
    {
        ShowPatientTabClick(ManagePatientMainActivity target)
        {
            activity = target;
        }

        @Override
        public void onClick(View view)
        {
            // Logging comes before the activity call, so the click is recorded even if the called
            // method throws.
            CrashTrail.getInstance().onClickEventEnter(view, ManagePatientMainActivity.class);
            activity.showPatientTab();
        }

        /**
         * Set once in the constructor. It keeps a reference to the activity for as long as the
         * listener stays attached.
         */
        final ManagePatientMainActivity activity;
    }

    /**
     * Click handler for the out-patient button. It logs the click with CrashTrail, then calls
     * showOutPatientTab.
     */
    @Instrumented
    static final class ShowOutPatientTabClick
        implements View.OnClickListener
    {
        ShowOutPatientTabClick(ManagePatientMainActivity target)
        {
            activity = target;
        }

        @Override
        public void onClick(View view)
        {
            CrashTrail.getInstance().onClickEventEnter(view, ManagePatientMainActivity.class);
            activity.showOutPatientTab();
        }

        final ManagePatientMainActivity activity;
    }

    /**
     * Handler for the my-patient button. It logs the click, then calls showMarkPatientTab.
     */
    @Instrumented
    static final class ShowMarkPatientTabClick
        implements View.OnClickListener
    {
        ShowMarkPatientTabClick(ManagePatientMainActivity target)
        {
            activity = target;
        }

        @Override
        public void onClick(View view)
        {
            CrashTrail.getInstance().onClickEventEnter(view, ManagePatientMainActivity.class);
            activity.showMarkPatientTab();
        }

        final ManagePatientMainActivity activity;
    }

    /**
     * Handler for the back view. It logs the click, then calls back, which finishes the activity.
     */
    @Instrumented
    static final class BackClick
        implements View.OnClickListener
    {
        BackClick(ManagePatientMainActivity target)
        {
            activity = target;
        }

        @Override
        public void onClick(View view)
        {
            CrashTrail.getInstance().onClickEventEnter(view, ManagePatientMainActivity.class);
            activity.back();
        }

        final ManagePatientMainActivity activity;
    }

    /**
     * Handler for the submit view. It logs the click, then calls addPatient, which checks
     * chronic_online before it opens the add screen.
     */
    @Instrumented
    static final class AddPatientClick
        implements View.OnClickListener
    {
        AddPatientClick(ManagePatientMainActivity target)
        {
            activity = target;
        }

        @Override
        public void onClick(View view)
        {
            CrashTrail.getInstance().onClickEventEnter(view, ManagePatientMainActivity.class);
            activity.addPatient();
        }

        final ManagePatientMainActivity activity;
    }

    /**
     * Click handler for the door-patient view. It logs the click with CrashTrail, then calls
     * showDoorPatientTab.
     */
    @Instrumented
    static final class ShowDoorPatientTabClick
        implements View.OnClickListener
    {
        ShowDoorPatientTabClick(ManagePatientMainActivity target)
        {
            activity = target;
        }

        @Override
        public void onClick(View view)
        {
            CrashTrail.getInstance().onClickEventEnter(view, ManagePatientMainActivity.class);
            activity.showDoorPatientTab();
        }

        final ManagePatientMainActivity activity;
    }
}
