/*
 * Binds the lock screen's pattern view, forget-password text and prompt text from the given source
 * into the activity's fields. It fails with IllegalStateException on the first id that cannot be
 * found. Taps on the forget text are reported to CrashTrail and then passed to onForgetPassword,
 * and reset clears all three references.
 */
package zj.health.zyyy.doctor.activitys.patient;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.TextView;

import com.bonree.agent.android.harvest.crash.CrashTrail;

import butterknife.ButterKnife;

import zj.health.zyyy.doctor.activitys.patient.lockView.LockPatternView;

public class PatientLockingActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PatientLockingActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.m_pattern_view);
    if (view != null) {
      target.patternView = (LockPatternView) view;
    } else {
      throw new java.lang.IllegalStateException("Required view with id '2131427786' for field 'mPatternView' was not found. If this view is optional add '@Optional' annotation.");
    }
    view = finder.findById(source, R.id.ps_forget);
    if (view != null) {
      target.forgetButton = (TextView) view;
    } else {
      throw new java.lang.IllegalStateException("Required view with id '2131427787' for field 'ps_forget' and method 'forget' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The listener is attached here, while view still holds the forget text, because the variable
    // is reused for the next lookup.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        CrashTrail.getInstance().onClickEventEnter(v, PatientLockingActivity.class);
        target.onForgetPassword();
      }
    });
    view = finder.findById(source, R.id.ps_setting);
    if (view != null) {
      target.settingText = (TextView) view;
    } else {
      throw new java.lang.IllegalStateException("Required view with id '2131427785' for field 'ps_setting' was not found. If this view is optional add '@Optional' annotation.");
    }
  }

  /**
   * After reset the activity's view fields stay null until inject runs again, so activity code
   * touching them in between would throw NullPointerException.
   */
  public static void reset(PatientLockingActivity target) {
    target.patternView = null;
    target.forgetButton = null;
    target.settingText = null;
  }
}
