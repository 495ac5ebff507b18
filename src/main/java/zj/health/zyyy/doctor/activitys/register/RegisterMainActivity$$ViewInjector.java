package zj.health.zyyy.doctor.activitys.register;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Attaches the three section click handlers. No views are stored in fields, so reset has nothing
 * to clear.
 */
public class RegisterMainActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, RegisterMainActivity target, Object source) {
    View view;
    // Each section view is required. A missing one throws IllegalStateException during inject.
    view = finder.findById(source, 2131427902);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427902' for method 'fauculty_nk' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new RegisterMainActivity$$ViewInjector$1(target)
    );
    view = finder.findById(source, 2131427903);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427903' for method 'fauculty_wk' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new RegisterMainActivity$$ViewInjector$2(target)
    );
    view = finder.findById(source, 2131427904);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427904' for method 'fauculty_qt' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new RegisterMainActivity$$ViewInjector$3(target)
    );
  }

  public static void reset(RegisterMainActivity target) {
  }
}
