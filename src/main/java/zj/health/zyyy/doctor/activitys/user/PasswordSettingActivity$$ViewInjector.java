/*
 * Binds the verification-code field, the two password fields and the submit button of the
 * password-setting layout to the activity, and sends submit clicks to the activity's submit
 * method. Each id is looked up through the finder on source and must exist. A null result throws
 * IllegalStateException naming the field, so the layout and the activity have to change together.
 * reset sets the four view fields back to null when the bindings are released.
 */
package zj.health.zyyy.doctor.activitys.user;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

public class PasswordSettingActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.user.PasswordSettingActivity target, Object source) {
    View view;
    // The lookups run in field order, and only the last view, the submit button, gets a listener.
    view = finder.findById(source, R.id.code_input);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427715' for field 'code' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.codeInput = (EditText) view;
    view = finder.findById(source, R.id.password_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427716' for field 'password_1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.password1Input = (EditText) view;
    view = finder.findById(source, R.id.password_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427717' for field 'password_2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.password2Input = (EditText) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427371' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The view is cast to Button, so a view of another type under this id fails here with
    // ClassCastException.
    target.submitButton = (Button) view;
    // The submit button calls submit(), which checks the input before the request.
    view.setOnClickListener(new SubmitClick(target));
  }

  public static void reset(zj.health.zyyy.doctor.activitys.user.PasswordSettingActivity target) {
    target.codeInput = null;
    target.password1Input = null;
    target.password2Input = null;
    target.submitButton = null;
  }

  /**
   * Holds the activity that the listener was built for, so every click goes to that same instance.
   */
  @Instrumented
  static final class SubmitClick implements View.OnClickListener {
    final PasswordSettingActivity activity;
    SubmitClick(PasswordSettingActivity activity) {
      this.activity = activity;
    }

    /**
     * Records the click for crash tracking, then runs the checks in submit, which send the
     * request only when they pass.
     */
    @Override
    public void onClick(View view) {CrashTrail.getInstance().onClickEventEnter(view,PasswordSettingActivity.class);

      activity.submit();
    }
  }
}
