/*
 * Binds the forgot-password layout's phone field, user-name text and submit button onto the
 * activity's fields, and throws IllegalStateException if any of the three ids is missing. It wires
 * the button's click to the activity's submit method after logging the click with CrashTrail, and
 * reset drops the three references again.
 */
package zj.health.zyyy.doctor.activitys.user;

import zj.health.zyyy.doctor.R;
import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;

import butterknife.ButterKnife;

public class ForgotPassOneActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.user.ForgotPassOneActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.phone);
    // The one view variable is reused for each lookup, so each null check has to follow its own
    // findById call directly.
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131427574" + "' for field 'phone' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.phoneInput = (android.widget.EditText) view;
    view = finder.findById(source, R.id.user_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131427403" + "' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.userNameView = (android.widget.TextView) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131427371" + "' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submitButton = (android.widget.Button) view;
    // The anonymous listener captures target, which is why that parameter is final.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(android.view.View view) {
          CrashTrail.getInstance().onClickEventEnter(view, ForgotPassOneActivity.class);
          target.submit();
        }
      });
  }

  /**
   * Only the fields are nulled; the click listener set during inject stays on the button.
   */
  public static void reset(zj.health.zyyy.doctor.activitys.user.ForgotPassOneActivity target) {
    target.phoneInput = null;
    target.userNameView = null;
    target.submitButton = null;
  }
}
