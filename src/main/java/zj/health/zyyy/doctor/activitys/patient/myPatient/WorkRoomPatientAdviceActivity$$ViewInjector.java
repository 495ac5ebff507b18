/*
 * Binds WorkRoomPatientAdviceActivity's views once its layout is set. The two tab buttons go into
 * action1 and action2. The back view gets a click listener that records the click with the
 * crash-trail agent and then calls finishActivity. Every lookup is required, and a missing id
 * throws IllegalStateException naming the field or method. reset drops the button references but
 * leaves the back listener in place.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;
import android.widget.Button;

import com.bonree.agent.android.harvest.crash.CrashTrail;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.R;

public class WorkRoomPatientAdviceActivity$$ViewInjector {
    public static void inject(final ButterKnife.Finder finder, final WorkRoomPatientAdviceActivity target, final Object source) {
        View view;

        view = finder.findById(source, R.id.action_1);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.action_1 + "' for field 'action_1' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.action1 = (Button) view;

        view = finder.findById(source, R.id.action_2);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.action_2 + "' for field 'action_2' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.action2 = (Button) view;

        view = finder.findById(source, R.id.back);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.back + "' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View v) {
                        // The click is recorded first, so it is logged before finishActivity
                        // closes the screen.
                        CrashTrail.getInstance().onClickEventEnter(v, WorkRoomPatientAdviceActivity.class);
                        target.finishActivity();
                    }
                });
    }

    /**
     * Only the fields that inject set are cleared here; the back view's listener is not held in a
     * field and stays attached.
     */
    public static void reset(final WorkRoomPatientAdviceActivity target) {
        target.action1 = null;
        target.action2 = null;
    }
}
