/*
 * Binds the ten views of the booking form to RegisterFacultyMainActivity fields and wires its two
 * buttons. inject looks up each id through the finder, throws IllegalStateException when a view is
 * missing, then casts and stores it. The submit and get_captcha views also receive listeners that
 * forward taps to onSubmitClicked and onCaptchaClicked. reset clears every field that inject
 * binds.
 */
package zj.health.zyyy.doctor.activitys.register;

import zj.health.zyyy.doctor.R;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

public class RegisterFacultyMainActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, RegisterFacultyMainActivity target, Object source) {
    View view;
    // The first missing view stops injection, leaving every later field unassigned.
    view = finder.findById(source, R.id.faculty_time_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427899' for field 'faculty_time_2' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if the layout holds another widget type under this id.
    target.facultyTime2 = (TextView) view;
    view = finder.findById(source, R.id.faculty_time_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427898' for field 'faculty_time_1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.facultyTime1 = (TextView) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427371' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submitButton = (Button) view;
    // Taps reach onSubmitClicked through SubmitClick, which keeps a strong reference to the
    // activity for as long as the button holds the listener.
    view.setOnClickListener(
      new SubmitClick(target)
    );
    view = finder.findById(source, R.id.user_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427403' for field 'user_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.userNameInput = (EditText) view;
    view = finder.findById(source, R.id.user_card);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427758' for field 'user_card' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.userCardInput = (EditText) view;
    view = finder.findById(source, R.id.phone_input);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427809' for field 'phone' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.phoneInput = (EditText) view;
    view = finder.findById(source, R.id.captcha);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427900' for field 'captcha' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.captchaInput = (EditText) view;
    view = finder.findById(source, R.id.get_captcha);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427901' for field 'get_captcha' and method 'get_captcha' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.captchaButton = (Button) view;
    // Same pattern as submit: taps are forwarded to onCaptchaClicked.
    view.setOnClickListener(
      new CaptchaClick(target)
    );
    view = finder.findById(source, R.id.radio1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427471' for field 'radio1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radio1 = (RadioButton) view;
    view = finder.findById(source, R.id.radio2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131427472' for field 'radio2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radio2 = (RadioButton) view;
  }

  /**
   * Nulls the same ten fields inject sets; the listeners already set on the views stay in place.
   */
  public static void reset(RegisterFacultyMainActivity target) {
    target.facultyTime2 = null;
    target.facultyTime1 = null;
    target.submitButton = null;
    target.userNameInput = null;
    target.userCardInput = null;
    target.phoneInput = null;
    target.captchaInput = null;
    target.captchaButton = null;
    target.radio1 = null;
    target.radio2 = null;
  }

  /**
   * Forwards a submit-button tap to the activity after recording the click with CrashTrail.
   */
  @Instrumented
  static final class SubmitClick implements View.OnClickListener {
    final RegisterFacultyMainActivity activity;

    SubmitClick(RegisterFacultyMainActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onClick(View view) {
  	// The click is recorded before forwarding, so it is logged even if onSubmitClicked throws.
  	CrashTrail.getInstance().onClickEventEnter(view, RegisterFacultyMainActivity.class);
      activity.onSubmitClicked();
    }
  }

  /**
   * Same as SubmitClick, but calls onCaptchaClicked.
   */
  @Instrumented
  static final class CaptchaClick implements View.OnClickListener {
    final RegisterFacultyMainActivity activity;

    CaptchaClick(RegisterFacultyMainActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onClick(View view) {
  	CrashTrail.getInstance().onClickEventEnter(view, RegisterFacultyMainActivity.class);
      activity.onCaptchaClicked();
    }
  }
}
