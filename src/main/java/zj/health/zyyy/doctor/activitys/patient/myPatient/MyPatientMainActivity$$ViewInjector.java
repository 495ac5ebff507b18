/*
 * Binds the three tab buttons, the three tab indicator views and the fragment container of a
 * MyPatientMainActivity from source, and gives each button a listener that calls showFirstTab,
 * showSecondTab or showThirdTab. Every id is required. The lookups run in a fixed order, and a
 * missing id throws IllegalStateException, leaving the fields assigned before it in place. reset
 * nulls all seven fields. Each listener keeps the activity in a final field and logs the click
 * with CrashTrail before switching tabs.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.R;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

public class MyPatientMainActivity$$ViewInjector {
    /**
     * The button lookups come first. A failure at activity_2, for example, leaves firstTabButton
     * set with its listener attached, while the rest stay unset.
     */
    public static void inject(ButterKnife.Finder finder, final MyPatientMainActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.activity_1);
        if (null == view) {
            throw new IllegalStateException("Required view with id '" + R.id.activity_1 + "' for field 'activity_1' and method 'activity_1' was not found. If this view is optional add '@Optional' annotation.");
        } else {
            // The cast throws ClassCastException if the activity_1 element in the layout is not a
            // Button.
            target.firstTabButton = (Button) view;
            // The listener is attached in the same step as the field, so a tap can reach
            // showFirstTab only after firstTabButton is assigned. showFirstTab also needs the
            // fields assigned below it.
            view.setOnClickListener(new ShowFirstTabClick(target));
        }

        view = finder.findById(source, R.id.activity_2);
        if (null == view) {
            throw new IllegalStateException("Required view with id '" + R.id.activity_2 + "' for field 'activity_2' and method 'activity_2' was not found. If this view is optional add '@Optional' annotation.");
        } else {
            target.secondTabButton = (Button) view;
            view.setOnClickListener(new ShowSecondTabClick(target));
        }

        view = finder.findById(source, R.id.activity_3);
        if (null == view) {
            throw new IllegalStateException("Required view with id '" + R.id.activity_3 + "' for field 'activity_3' and method 'activity_3' was not found. If this view is optional add '@Optional' annotation.");
        } else {
            target.thirdTabButton = (Button) view;
            view.setOnClickListener(new ShowThirdTabClick(target));
        }

        // The indicators are kept as plain View because the activity only toggles their
        // visibility.
        view = finder.findById(source, R.id.activity_1_view);
        if (null == view) {
            throw new IllegalStateException("Required view with id '" + R.id.activity_1_view + "' for field 'activity_1_view' was not found. If this view is optional add '@Optional' annotation.");
        } else {
            target.firstTabView = view;
        }

        view = finder.findById(source, R.id.activity_2_view);
        if (null == view) {
            throw new IllegalStateException("Required view with id '" + R.id.activity_2_view + "' for field 'activity_2_view' was not found. If this view is optional add '@Optional' annotation.");
        } else {
            target.secondTabView = view;
        }

        view = finder.findById(source, R.id.activity_3_view);
        if (null == view) {
            throw new IllegalStateException("Required view with id '" + R.id.activity_3_view + "' for field 'activity_3_view' was not found. If this view is optional add '@Optional' annotation.");
        } else {
            target.thirdTabView = view;
        }

        // Must be a FrameLayout. The activity hands it to the pager adapter as the parent for the
        // tab fragments.
        view = finder.findById(source, R.id.mContainer);
        if (null == view) {
            throw new IllegalStateException("Required view with id '" + R.id.mContainer + "' for field 'mContainer' was not found. If this view is optional add '@Optional' annotation.");
        } else {
            target.container = (FrameLayout) view;
        }
    }

    /**
     * Clears only the fields. The click listeners already attached to the buttons stay on them.
     */
    public static void reset(MyPatientMainActivity target) {
        target.firstTabButton = null;
        target.secondTabButton = null;
        target.thirdTabButton = null;
        target.firstTabView = null;
        target.secondTabView = null;
        target.thirdTabView = null;
        target.container = null;
    }

    /**
     * Holds the target activity in a final field, so the activity stays reachable for as long as
     * the button keeps this listener.
     */
    @Instrumented
    static final class ShowFirstTabClick implements View.OnClickListener {
                final MyPatientMainActivity activity;

                ShowFirstTabClick(MyPatientMainActivity activity) {
                    this.activity = activity;
                }

                @Override public void onClick(View view) {
                    // CrashTrail gets the activity class as the click's owner, not the listener or
                    // the activity instance.
                    CrashTrail.getInstance().onClickEventEnter(view,MyPatientMainActivity.class);
                    activity.showFirstTab();
                }


            }

    @Instrumented
    static final class ShowSecondTabClick implements View.OnClickListener {
              final MyPatientMainActivity activity;

              ShowSecondTabClick(MyPatientMainActivity activity) {
                this.activity = activity;
              }

              @Override public void onClick(View view) {
                  CrashTrail.getInstance().onClickEventEnter(view,MyPatientMainActivity.class);
                // Calls straight into the activity, so secondTabButton and the other bound fields
                // must already be set, as they are once inject has finished.
                activity.showSecondTab();
              }


            }

    @Instrumented
    static final class ShowThirdTabClick implements View.OnClickListener {
              final MyPatientMainActivity activity;

              ShowThirdTabClick(MyPatientMainActivity activity) {
                this.activity = activity;
              }

              @Override public void onClick(View view) {
                  CrashTrail.getInstance().onClickEventEnter(view,MyPatientMainActivity.class);
                // As with the other two listeners, the tab switch runs after the CrashTrail
                // record.
                activity.showThirdTab();
              }


            }
}
