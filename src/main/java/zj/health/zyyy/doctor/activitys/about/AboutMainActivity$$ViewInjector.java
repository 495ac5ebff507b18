package zj.health.zyyy.doctor.activitys.about;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class AboutMainActivity$$ViewInjector {
    /**
     * Binds in a fixed order, and any missing id throws IllegalStateException, so the layout must
     * hold all five ids. Each listener keeps target, so the views keep the activity reachable.
     */
    public static void inject(ButterKnife.Finder finder, final AboutMainActivity target, Object source) {
        View view;
        view = finder.findById(source, 2131427405);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427405' for field 'version' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.version = (TextView) view;
        view = finder.findById(source, 2131427409);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427409' for method 'about_user' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(new AboutMainActivity$$ViewInjector$1(target));
        view = finder.findById(source, 2131427406);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427406' for method 'check' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(new AboutMainActivity$$ViewInjector$2(target));
        view = finder.findById(source, 2131427407);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427407' for method 'law' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(new AboutMainActivity$$ViewInjector$3(target));
        view = finder.findById(source, 2131427408);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131427408' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(new AboutMainActivity$$ViewInjector$4(target));
    }

    /**
     * Only version is cleared; the click listeners stay on the views.
     */
    public static void reset(AboutMainActivity target) {
        target.version = null;
    }
}
