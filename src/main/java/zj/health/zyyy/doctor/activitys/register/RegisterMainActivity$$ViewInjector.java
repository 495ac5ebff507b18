/*
 * Wires three section buttons on RegisterMainActivity's layout to its openSectionOne,
 * openSectionTwo and openSectionThree methods. inject finds each view through the finder, throws
 * IllegalStateException when it is missing, and sets a listener that records the click with
 * CrashTrail before forwarding it; no view is stored in a field.
 */
package zj.health.zyyy.doctor.activitys.register;

import zj.health.zyyy.doctor.R;
import android.view.View;

import butterknife.ButterKnife;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

public class RegisterMainActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, RegisterMainActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.fauculty_nk_23e);
    if (view == null) {
      // A missing first view aborts injection, so the later buttons get no listener either.
      throw new IllegalStateException("Required view with id '2131427902' for method 'fauculty_nk' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new OpenSectionOneClick(target)
    );
    view = finder.findById(source, R.id.fauculty_wk_23f);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427903' for method 'fauculty_wk' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new OpenSectionTwoClick(target)
    );
    view = finder.findById(source, R.id.fauculty_qt_240);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427904' for method 'fauculty_qt' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new OpenSectionThreeClick(target)
    );
  }

  /**
   * Empty because inject assigns no fields that would need clearing.
   */
  public static void reset(RegisterMainActivity target) {
  }

  /**
   * Each of the three listener classes keeps a reference to the activity and calls one open method
   * per tap.
   */
  @Instrumented
  static final class OpenSectionOneClick implements View.OnClickListener {
    final RegisterMainActivity activity;

    OpenSectionOneClick(RegisterMainActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onClick(View view) {
  	CrashTrail.getInstance().onClickEventEnter(view, RegisterMainActivity.class);
      activity.openSectionOne();
    }
  }

  @Instrumented
  static final class OpenSectionTwoClick implements View.OnClickListener {
    final RegisterMainActivity activity;

    OpenSectionTwoClick(RegisterMainActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onClick(View view) {
  	CrashTrail.getInstance().onClickEventEnter(view, RegisterMainActivity.class);
      activity.openSectionTwo();
    }
  }

  @Instrumented
  static final class OpenSectionThreeClick implements View.OnClickListener {
    final RegisterMainActivity activity;

    OpenSectionThreeClick(RegisterMainActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onClick(View view) {
  	CrashTrail.getInstance().onClickEventEnter(view, RegisterMainActivity.class);
      activity.openSectionThree();
    }
  }
}
