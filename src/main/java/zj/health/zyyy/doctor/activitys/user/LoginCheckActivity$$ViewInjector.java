/*
 * Binds the phone, code, code-get and submit views of the login-check layout to the activity's
 * fields, and connects the two buttons to the activity's sendCode and submit methods. inject must
 * run after the content view is set, because every lookup goes through the finder on source. A
 * missing view throws IllegalStateException and stops the screen, so no field is left null. reset
 * clears the four view references again.
 */
package zj.health.zyyy.doctor.activitys.user;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

public class LoginCheckActivity$$ViewInjector {
  /**
   * The one view variable is reused for every lookup: each result is checked, cast to the field's
   * widget type and assigned before the next id is looked up.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.user.LoginCheckActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.phone);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427574' for field 'phone' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.phoneInput = (EditText) view;
    view = finder.findById(source, R.id.code);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427575' for field 'code' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.codeInput = (EditText) view;
    view = finder.findById(source, R.id.code_get);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427576' for field 'code_btn' and method 'code' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.codeButton = (Button) view;
    // The code button calls sendCode, which checks the phone before sending.
    view.setOnClickListener(new SendCodeClick(target));
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427371' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submitButton = (Button) view;
    view.setOnClickListener(new SubmitClick(target));
  }

  /**
   * Clears only the activity's view fields; the click listeners already set on the views are not
   * removed here.
   */
  public static void reset(zj.health.zyyy.doctor.activitys.user.LoginCheckActivity target) {
    target.phoneInput = null;
    target.codeInput = null;
    target.codeButton = null;
    target.submitButton = null;
  }

  /**
   * Keeps the activity so each click can be passed on to it; the click is first reported to
   * CrashTrail's click tracking, then sendCode runs.
   */
  @Instrumented
  static final class SendCodeClick implements View.OnClickListener {
    final LoginCheckActivity activity;
    SendCodeClick(LoginCheckActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onClick(View view) {CrashTrail.getInstance().onClickEventEnter(view,LoginCheckActivity.class);

      activity.sendCode();
    }
  }

  /**
   * Follows the same pattern as SendCodeClick but calls submit, and this listener does no checks
   * of its own.
   */
  @Instrumented
  static final class SubmitClick implements View.OnClickListener {
    final LoginCheckActivity activity;
    SubmitClick(LoginCheckActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onClick(View view) {CrashTrail.getInstance().onClickEventEnter(view,LoginCheckActivity.class);

      activity.submit();
    }
  }
}
