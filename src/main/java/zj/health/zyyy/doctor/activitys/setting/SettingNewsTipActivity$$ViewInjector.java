/*
 * Binds SettingNewsTipActivity's three ToggleButtons and three RelativeLayout rows from its
 * layout, and wires each toggle's click to the matching activity method. inject looks up each id
 * through the ButterKnife Finder, throws IllegalStateException as soon as one of the six views is
 * absent, then casts the view and stores it on the target. reset nulls the same six fields. Each
 * nested listener holds the activity, reports the click to CrashTrail, then calls togglePush,
 * toggleSound or toggleDisturb.
 */
package zj.health.zyyy.doctor.activitys.setting;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

public class SettingNewsTipActivity$$ViewInjector {
    /**
     * Reached through ButterKnife.inject(this) in the activity's onCreate, after setContentView,
     * so the layout views already exist. A missing id stops injection at that view, and every
     * field after it stays unset.
     */
    public static void inject(ButterKnife.Finder finder, final SettingNewsTipActivity target, Object source) {
        View view = finder.findById(source, R.id.toggle_button_1);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427740' for field 'toggleButton_1' and method 'toggleButton1' was not found. If this view is optional add '@Optional' annotation.");
        }
        // If the view under this id is not a ToggleButton, the cast throws ClassCastException
        // before any listener is attached.
        target.pushToggle = (ToggleButton) view;
        view.setOnClickListener(new TogglePushClick(target));
        View view2 = finder.findById(source, R.id.toggle_button_2);
        if (view2 == null) {
            throw new IllegalStateException("Required view with id '2131427741' for field 'toggleButton_2' and method 'toggleButton2' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.soundToggle = (ToggleButton) view2;
        view2.setOnClickListener(new ToggleSoundClick(target));
        // The third toggle uses toggle_button_4, and its row below uses activite_4. This matches
        // type code 4, which applySetting uses for do-not-disturb.
        View view3 = finder.findById(source, R.id.toggle_button_4);
        if (view3 == null) {
            throw new IllegalStateException("Required view with id '2131427742' for field 'toggleButton_4' and method 'toggleButton' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.disturbToggle = (ToggleButton) view3;
        view3.setOnClickListener(new ToggleDisturbClick(target));
        View view4 = finder.findById(source, R.id.activite_1);
        if (view4 == null) {
            throw new IllegalStateException("Required view with id '2131427718' for field 'activite_1' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.pushLayout = (RelativeLayout) view4;
        View view5 = finder.findById(source, R.id.activite_2);
        if (view5 == null) {
            throw new IllegalStateException("Required view with id '2131427721' for field 'activite_2' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.soundLayout = (RelativeLayout) view5;
        View view6 = finder.findById(source, R.id.activite_4);
        if (view6 == null) {
            throw new IllegalStateException("Required view with id '2131427727' for field 'activite_4' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.disturbLayout = (RelativeLayout) view6;
    }

    /**
     * Clears the six view references held by the activity. The click listeners already set on the
     * views are not touched and stay attached.
     */
    public static void reset(SettingNewsTipActivity target) {
        target.pushToggle = null;
        target.soundToggle = null;
        target.disturbToggle = null;
        target.pushLayout = null;
        target.soundLayout = null;
        target.disturbLayout = null;
    }

    /**
     * The three listener classes share one shape: a final reference to the activity, set once in
     * the constructor, and an onClick that records the event with CrashTrail before delegating to
     * the activity.
     */
    @Instrumented
    static final class TogglePushClick implements View.OnClickListener {
        final SettingNewsTipActivity target;

        TogglePushClick(SettingNewsTipActivity activity) {
            this.target = activity;
        }

        @Override
        public void onClick(View view) {
            // Recording comes first, so the click is logged even if togglePush then throws.
            CrashTrail.getInstance().onClickEventEnter(view, SettingNewsTipActivity.class);
            target.togglePush();
        }
    }

    @Instrumented
    static final class ToggleSoundClick implements View.OnClickListener {
        final SettingNewsTipActivity target;

        ToggleSoundClick(SettingNewsTipActivity activity) {
            this.target = activity;
        }

        @Override
        public void onClick(View view) {
            CrashTrail.getInstance().onClickEventEnter(view, SettingNewsTipActivity.class);
            target.toggleSound();
        }
    }

    @Instrumented
    static final class ToggleDisturbClick implements View.OnClickListener {
        final SettingNewsTipActivity target;

        ToggleDisturbClick(SettingNewsTipActivity activity) {
            this.target = activity;
        }

        @Override
        public void onClick(View view) {
            CrashTrail.getInstance().onClickEventEnter(view, SettingNewsTipActivity.class);
            target.toggleDisturb();
        }
    }
}
