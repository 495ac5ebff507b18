/*
 * Binds NurseMainActivity's views by resource id. inject looks up eight views through the given
 * finder, casts each into the activity's matching field, and makes both tab buttons call
 * showFirstTab or showSecondTab when clicked. Each lookup throws IllegalStateException as soon as
 * its id is missing, so the fields after the missing view stay unset. reset nulls the same eight
 * fields so the activity stops referencing the views.
 */
package zj.health.zyyy.doctor.activitys.nurse;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.R;

public class NurseMainActivity$$ViewInjector {

    /**
     * source is whatever object the finder searches for ids, and the single view variable is
     * reused for every lookup, in the same order as the fields are assigned.
     */
    public static void inject(ButterKnife.Finder finder, final NurseMainActivity activity, Object source) {
        View view;
        view = finder.findById(source, R.id.activity_1);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.activity_1 
                    + "' for field 'activity_1' and method 'activity_1' was not found. If this view is optional add '@Optional' annotation.");
        }
        activity.firstTabButton = (android.widget.Button) view;
        // Each click is first reported to CrashTrail with the activity class and only then
        // switches the tab, so click tracking sees the event even if the tab switch throws.
        view.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(final android.view.View v) {
                CrashTrail.getInstance().onClickEventEnter(v, NurseMainActivity.class);
                activity.showFirstTab();
            }
        });
        view = finder.findById(source, R.id.activity_3);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.activity_3 
                    + "' for field 'activity_3' and method 'activity_3' was not found. If this view is optional add '@Optional' annotation.");
        }
        activity.secondTabButton = (android.widget.Button) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(final android.view.View v) {
                CrashTrail.getInstance().onClickEventEnter(v, NurseMainActivity.class);
                activity.showSecondTab();
            }
        });
        view = finder.findById(source, R.id.activity_1_view);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.activity_1_view 
                    + "' for field 'activity_1_view' was not found. If this view is optional add '@Optional' annotation.");
        }
        activity.firstTabView = view;
        view = finder.findById(source, R.id.activity_3_view);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.activity_3_view 
                    + "' for field 'activity_3_view' was not found. If this view is optional add '@Optional' annotation.");
        }
        activity.secondTabView = view;
        view = finder.findById(source, R.id.mContainer);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.mContainer 
                    + "' for field 'mContainer' was not found. If this view is optional add '@Optional' annotation.");
        }
        // The container FrameLayout is the parent that NurseMainActivity's pager adapter places
        // the tab fragments into.
        activity.container = (android.widget.FrameLayout) view;
        view = finder.findById(source, R.id.button_line);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.button_line 
                    + "' for field 'button_line' was not found. If this view is optional add '@Optional' annotation.");
        }
        activity.buttonLine = view;
        view = finder.findById(source, R.id.frame_layout_1);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.frame_layout_1 
                    + "' for field 'frame_layout_1' was not found. If this view is optional add '@Optional' annotation.");
        }
        activity.frameLayout1 = (android.widget.FrameLayout) view;
        view = finder.findById(source, R.id.frame_layout_2);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.frame_layout_2 
                    + "' for field 'frame_layout_2' was not found. If this view is optional add '@Optional' annotation.");
        }
        activity.frameLayout2 = (android.widget.FrameLayout) view;
    }

    /**
     * Only the field references are cleared; the click listeners set in inject stay attached to
     * the views.
     */
    public static void reset(NurseMainActivity activity) {
        activity.firstTabButton = null;
        activity.secondTabButton = null;
        activity.firstTabView = null;
        activity.secondTabView = null;
        activity.container = null;
        activity.buttonLine = null;
        activity.frameLayout1 = null;
        activity.frameLayout2 = null;
    }
}
