/*
 * Binds the header's right button to ChangeDoctorActivity.transpondButton and sends each of its
 * clicks to the activity's transpond(), after logging the click with CrashTrail; reset drops the
 * field reference.
 */
package zj.health.zyyy.doctor.activitys.airdept;

import android.view.View;

import butterknife.ButterKnife;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import zj.health.zyyy.doctor.R;

public class ChangeDoctorActivity$$ViewInjector
{
    public static void inject(final ButterKnife.Finder finder, final ChangeDoctorActivity target, Object source)
    {
        View view;
        view = finder.findById(source, R.id.header_right_btn);
        // The button is required, so a layout without header_right_btn stops injection with
        // IllegalStateException.
        if (view == null)
        {
            throw new IllegalStateException("Required view with id '2131427337' for field 'header_right_btn' and method 'transpond' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.transpondButton = (android.widget.Button) view;
        // The listener holds the activity itself, so a click calls transpond() on the instance
        // that was injected.
        view.setOnClickListener(new TranspondClick(target));
    }

    public static void reset(ChangeDoctorActivity target)
    {
        // Only the field is cleared; the click listener stays set on the view.
        target.transpondButton = null;
    }

    @Instrumented
    static final class TranspondClick implements View.OnClickListener {

        TranspondClick(ChangeDoctorActivity activity) {
            this.activity = activity;
        }

        final ChangeDoctorActivity activity;

        @Override
        public void onClick(View view) {
            // The click is recorded before the activity's handler runs, so it is logged even if
            // transpond() throws.
            CrashTrail.getInstance().onClickEventEnter(view, ChangeDoctorActivity.class);
            activity.transpond();
        }
    }
}
