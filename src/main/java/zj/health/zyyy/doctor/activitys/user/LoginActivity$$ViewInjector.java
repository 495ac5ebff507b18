/*
 * Finds the login layout's remember checkbox, scroll view, user name and password fields, hospital
 * text and submit button, and stores them on LoginActivity. It attaches click listeners that log
 * each click through CrashTrail before calling toggleRemember, chooseHospital, submit or
 * openForgotPassword. A missing id throws IllegalStateException naming the field. Fields assigned
 * before the failing lookup stay assigned. reset nulls the six stored fields.
 */
package zj.health.zyyy.doctor.activitys.user;

import zj.health.zyyy.doctor.R;
import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;

import butterknife.ButterKnife;

public class LoginActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.activitys.user.LoginActivity target, Object source) {
    View view;
    // A checkbox toggles itself before its click listener runs, so toggleRemember sees the new
    // checked state.
    view = finder.findById(source, R.id.rember);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131427571" + "' for field 'rember' and method 'rember' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.rememberCheckBox = (android.widget.CheckBox) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(android.view.View view) {
          CrashTrail.getInstance().onClickEventEnter(view, LoginActivity.class);
          target.toggleRemember();
        }
      });
    view = finder.findById(source, R.id.scroll_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131427567" + "' for field 'scrollView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.scrollView = (android.widget.ScrollView) view;
    view = finder.findById(source, R.id.user_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131427403" + "' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.userNameInput = (android.widget.EditText) view;
    view = finder.findById(source, R.id.password);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131427569" + "' for field 'pass' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.passwordInput = (android.widget.EditText) view;
    // The hospital text view works as a button: tapping it opens the hospital picker, and the text
    // only shows the choice.
    view = finder.findById(source, R.id.hospital_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131427570" + "' for field 'choice' and method 'choice' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.hospitalView = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(android.view.View view) {
          CrashTrail.getInstance().onClickEventEnter(view, LoginActivity.class);
          target.chooseHospital();
        }
      });
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131427371" + "' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submitButton = (android.widget.Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(android.view.View view) {
          CrashTrail.getInstance().onClickEventEnter(view, LoginActivity.class);
          target.submit();
        }
      });
    // The forgot-password view is not kept in a field; only its listener is attached, so reset has
    // nothing of it to clear.
    view = finder.findById(source, R.id.pass);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131427572" + "' for method 'pass' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(android.view.View view) {
          CrashTrail.getInstance().onClickEventEnter(view, LoginActivity.class);
          target.openForgotPassword();
        }
      });
  }

  /**
   * Listeners set during inject stay attached; only the field references are dropped.
   */
  public static void reset(zj.health.zyyy.doctor.activitys.user.LoginActivity target) {
    target.rememberCheckBox = null;
    target.scrollView = null;
    target.userNameInput = null;
    target.passwordInput = null;
    target.hospitalView = null;
    target.submitButton = null;
  }
}
