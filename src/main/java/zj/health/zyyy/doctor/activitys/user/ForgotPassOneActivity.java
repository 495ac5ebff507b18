/*
 * Screen where a user whose name arrives in the intent enters a phone number to start password
 * recovery. One shared TextWatcher enables submit only when both the phone field and the name text
 * are non-empty. submit checks the phone format, then hands name and phone to
 * PasswordForgetValidTask, whose response returns through onSuccess. Name, id and isRun survive
 * recreation through InstanceStateHelper, and onUserIdLoaded passes id, name and phone on to
 * ForgotPassNewActivity.
 */
package zj.health.zyyy.doctor.activitys.user;

import zj.health.zyyy.doctor.R;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.InstanceStateHelper;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.user.task.PasswordForgetValidTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.ui.TextWatcherAdapter;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.ValidUtils;

@Instrumented
public class ForgotPassOneActivity extends BaseLoadingActivity {

  String userName;

  long userId;

  private TimeCount timer;
  private String timerFormat;

  boolean isRun = false;

  EditText phoneInput;

  TextView userNameView;

  Button submitButton;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    ActivityInfo.startTraceActivity(this.getClass().getName());
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_forgot_pass_one);
    // Views must be injected before the code below sets text and listeners on them, or those calls
    // hit null fields.
    ButterKnife.inject(this);

    initData(savedInstanceState);

    // Only the presence of the flag extra matters, not its value; it switches the header to the
    // verify title.
    if (getIntent().hasExtra("flag")) {
      new HeaderView(this).setTitle(R.string.forgot_pass_verify_title);
    } else {
      new HeaderView(this).setTitle(R.string.forgot_pass_one_title);
    }
    timerFormat = getString(R.string.forgot_pass_timer);

    userNameView.setText(userName);

    phoneInput.addTextChangedListener(textWatcher);
    userNameView.addTextChangedListener(textWatcher);
    ActivityInfo.endTraceActivity(this.getClass().getName());
  }

  private void initData(Bundle savedInstanceState) {
    // A fresh start takes the name from the launching intent; after recreation the saved name, id
    // and isRun are used instead.
    if (savedInstanceState == null) {
      userName = getIntent().getStringExtra("user_name");
    } else {
      InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
    }
  }

  /**
   * The same watcher is attached to both views, so an edit in either re-checks both together.
   */
  private TextWatcher textWatcher = new TextWatcherAdapter() {

    @Override
    public void afterTextChanged(Editable input) {
      submitButton.setEnabled(isInputValid());
    }
  };

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    InstanceStateHelper.saveInstanceState(this, outState);
  }

  @Override
  protected void onResume() {
    ActivityInfo.resumeActivity(this.getClass().getName(),this.getClass().getName());
    super.onResume();
    // Re-checks on resume, because the watcher only fires on later text changes.
    submitButton.setEnabled(isInputValid());
    ActivityInfo.endResumeTrace(this.getClass().getName());
  }

  /**
   * Countdown that disables the name view while it ticks and shows the remaining seconds through
   * the timer format. When done it re-enables the view with the get-code label and clears isRun.
   * It reaches the screen through its activity field.
   */
  class TimeCount extends CountDownTimer {

    ForgotPassOneActivity activity;

    protected TimeCount() {
      super(0, 0);
    }

    @Override
    public void onFinish() {
      activity.userNameView.setEnabled(true);
      activity.userNameView.setText(R.string.forgot_pass_get_code);
      activity.isRun = false;
    }

    @Override
    public void onTick(long millisUntilFinished) {
      activity.userNameView.setEnabled(false);
      activity.isRun = true;
      // Integer division floors the seconds: 4,999 ms left shows 4.
      activity.userNameView.setText(String.format(activity.timerFormat, String.valueOf(millisUntilFinished / 1000)));
    }
  }

  @Override
  protected void onDestroy() {
    // Cancelling stops any further onTick or onFinish call from touching this screen's views after
    // it is destroyed.
    if (timer != null) {
      timer.cancel();
    }
    super.onDestroy();
  }

  final boolean isInputValid() {
    // TextUtils.isEmpty treats null and zero-length text alike, so a blank in either view disables
    // submit.
    return !TextUtils.isEmpty(phoneInput.getText()) && !TextUtils.isEmpty(userNameView.getText());
  }

  public void submit() {
    String phone = phoneInput.getText().toString();

    // Only the phone is format-checked; the name has passed only the non-empty check.
    if (!ValidUtils.isValidPhone(phone)) {
      Toaster.show(this, R.string.phone_required);
    } else {
      new PasswordForgetValidTask(this, this).setParams(userNameView.getText().toString(), phoneInput.getText().toString()).refresh();
    }
  }

  @Override
  public void onSuccess(Object response) {
    onValidated((String) response);
  }

  public void onValidated(String reponseString) {
    finish();
  }

  /**
   * The id is stored first so it is included in saved state, then it goes to the next screen with
   * the name and the current phone text.
   */
  public void onUserIdLoaded(Long id) {
    userId = id;
    // 成功后
    startActivity(new Intent(this, ForgotPassNewActivity.class).putExtra("user_id", userId).putExtra("user_name", userName).putExtra("phone", phoneInput.getText().toString()));
  }

}
