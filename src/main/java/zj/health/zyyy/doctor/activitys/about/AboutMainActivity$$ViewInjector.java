/*
 * Binds AboutMainActivity's views: inject looks up each required view by id through the
 * ButterKnife finder, stores the version TextView on the activity and attaches one click listener
 * to each of four other views. Each listener keeps the activity, first reports the click to
 * CrashTrail and then calls one public method of the activity. reset undoes only the field
 * binding.
 */
package zj.health.zyyy.doctor.activitys.about;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

public class AboutMainActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final AboutMainActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.version);
        // Lookups run one after another, so a missing view throws here and every view after it is
        // left unbound and without a listener.
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427405' for field 'version' was not found. If this view is optional add '@Optional' annotation.");
        }
        // Unchecked cast: the view with id version must be a TextView or this line throws
        // ClassCastException.
        target.version = (TextView) view;
        view = finder.findById(source, R.id.about_user);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427409' for method 'about_user' was not found. If this view is optional add '@Optional' annotation.");
        }
        // A click on about_user reaches AboutMainActivity.dialService.
        view.setOnClickListener(new DialServiceClick(target));
        view = finder.findById(source, R.id.check_4e);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427406' for method 'check' was not found. If this view is optional add '@Optional' annotation.");
        }
        // A click on check_4e reaches AboutMainActivity.checkUpdate.
        view.setOnClickListener(new CheckUpdateClick(target));
        view = finder.findById(source, R.id.law);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427407' for method 'law' was not found. If this view is optional add '@Optional' annotation.");
        }
        // A click on law reaches AboutMainActivity.openLaw, which starts LawActivity.
        view.setOnClickListener(new OpenLawClick(target));
        view = finder.findById(source, R.id.back_50);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427408' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
        }
        // A click on back_50 reaches AboutMainActivity.openFeedBack, which starts
        // FeedBackActivity.
        view.setOnClickListener(new OpenFeedBackClick(target));
    }

    /**
     * Only version is set back to null; the four listeners set by inject stay on their views and
     * keep their reference to the activity.
     */
    public static void reset(AboutMainActivity target) {
        target.version = null;
    }

    @Instrumented
    static final class DialServiceClick implements android.view.View.OnClickListener {
        /**
         * Bound to the about_user view; logs the click with CrashTrail, then calls dialService to
         * dial.
         */
        final AboutMainActivity activity;

        DialServiceClick(AboutMainActivity aboutMainActivity) {
            activity = aboutMainActivity;
        }

        public void onClick(View view) {
            // The click is recorded before the activity method runs, so it is in the trail even if
            // that method throws.
            CrashTrail.getInstance().onClickEventEnter(view, AboutMainActivity.class);
              activity.dialService();
        }
    }

    @Instrumented
    static final class CheckUpdateClick implements android.view.View.OnClickListener {
        final AboutMainActivity activity;

        CheckUpdateClick(AboutMainActivity aboutMainActivity) {
            activity = aboutMainActivity;
        }

        public void onClick(View view) {
            CrashTrail.getInstance().onClickEventEnter(view, AboutMainActivity.class);
              activity.checkUpdate();
        }
    }

    @Instrumented
    static final class OpenLawClick implements android.view.View.OnClickListener {
        final AboutMainActivity activity;

        OpenLawClick(AboutMainActivity aboutMainActivity) {
            activity = aboutMainActivity;
        }

        public void onClick(View view) {
            CrashTrail.getInstance().onClickEventEnter(view, AboutMainActivity.class);
              activity.openLaw();
        }
    }

    @Instrumented
    static final class OpenFeedBackClick implements android.view.View.OnClickListener {
        final AboutMainActivity activity;

        OpenFeedBackClick(AboutMainActivity aboutMainActivity) {
            activity = aboutMainActivity;
        }

        public void onClick(View view) {
            CrashTrail.getInstance().onClickEventEnter(view, AboutMainActivity.class);
              activity.openFeedBack();
        }
    }
}
