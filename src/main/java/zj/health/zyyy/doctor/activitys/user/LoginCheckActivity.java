/*
 * Runs the verification step before a password reset or change: the user enters a phone number,
 * asks for a code and then submits the phone and code together. userName is read from AppConfig
 * and sent with both requests. PasswordForgetValidTask asks for a code and LoginCheckTask sends
 * the check, and any result passed to onSuccess opens LoginActivity. One text watcher keeps the
 * submit button enabled only while both fields hold text. After each code request, a TimeCount
 * countdown locks the code button for up to a minute.
 */
package zj.health.zyyy.doctor.activitys.user;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.R;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.activitys.user.task.LoginCheckTask;
import zj.health.zyyy.doctor.activitys.user.task.PasswordForgetValidTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.ui.TextWatcherAdapter;
import zj.health.zyyy.doctor.util.ActivityUtils;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.ValidUtils;

@Instrumented
public class LoginCheckActivity extends BaseLoadingActivity {

    EditText phoneInput;
    EditText codeInput;
    Button codeButton;
    Button submitButton;

    /**
     * Filled from AppConfig in onCreate and kept across recreation; it is the first parameter of
     * both tasks.
     */
    String userName;
    /**
     * Set to true on each countdown tick and back to false in onFinish.
     */
    boolean isRunning = false;

    private String countdownFormat;
    private TimeCount timer;

    @Override
    public void onSuccess(Object result) {
        // The result is cast to String, so any result of another type throws ClassCastException;
        // goToLogin never reads the value.
        goToLogin((String) result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        // Restoring only sets plain fields, so it can run before the views are injected;
        // loadUserName then assigns userName again from AppConfig.
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
        setContentView(R.layout.activity_check);
        ButterKnife.inject(this);
        loadUserName(savedInstanceState);

        // An intent with a "flag" extra shows the forgotten-password title; every other start
        // shows the update-password title.
        if (getIntent().hasExtra("flag")) {
            new HeaderView(this).setTitle(R.string.act_password_forget);
        } else {
            new HeaderView(this).setTitle(R.string.act_password_update);
        }
        // The format is read once here, and each onTick fills it with the seconds that remain.
        countdownFormat = getString(R.string.format_countdown);
        phoneInput.addTextChangedListener(watcher);
        codeInput.addTextChangedListener(watcher);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    /**
     * The Bundle is not read here; userName always comes from AppConfig's "user_name" property.
     */
    private void loadUserName(Bundle savedInstanceState) {
        AppConfig appConfig = AppConfig.getInstance(this);
        userName = appConfig.getProperty("user_name");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(getClass().getName(), getClass().getName());
        super.onResume();
        // Sets the button state on every resume so it matches text the fields already hold, even
        // before any edit reaches the watcher.
        submitButton.setEnabled(isFormFilled());
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops any pending ticks, so onTick and onFinish cannot touch the button after
        // the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * The same watcher is attached to both inputs, so an edit in either one re-checks the submit
     * button.
     */
    private TextWatcher watcher = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable editable) {
            submitButton.setEnabled(isFormFilled());
        }
    };

    /**
     * True only when both fields hold at least one character; the phone format is checked in
     * sendCode.
     */
    final boolean isFormFilled() {
        Editable phone = phoneInput.getText();
        Editable code = codeInput.getText();

        if (TextUtils.isEmpty(phone) ||
                TextUtils.isEmpty(code)) {
            return false;
        }
        return true;
    }

    /**
     * 获取验证码
     */
    public void sendCode() {
            // For an invalid phone number the code only shows a toast: no request is sent and no
            // countdown starts.
            if (!ValidUtils.isValidPhone(phoneInput.getText().toString())) {
                Toaster.show(this, R.string.act_check_phone_check);
            } else {
                new PasswordForgetValidTask(this, this).setParams(userName,
                        phoneInput.getText().toString()).refresh();
                // The countdown starts as soon as the request is issued, without waiting for its
                // result.
                startCountdown();
            }
    }

    /**
     * 提交
     */
    public void submit() {
        // The only check before sending is the one behind the enabled button, which is that both
        // fields are non-empty.
        new LoginCheckTask(this, this).setParams(userName,
                phoneInput.getText().toString(), codeInput.getText().toString()).refresh();
    }

    /**
     * 开始倒计时
     */
    public void startCountdown() {
        // 60000 ms with 1000 ms steps gives roughly sixty ticks; each call replaces timer with a
        // new instance.
        timer = new TimeCount(60000, 1000);
        timer.start();
    }

    public void goToLogin(String result) {
        // The result string is ignored, so success always opens the login screen and closes this
        // one, which keeps back navigation from returning here.
        ActivityUtils.start(this, LoginActivity.class);
        finish();
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Once the 60 seconds end, the button is enabled again and gets its original label
            // back.
            codeButton.setEnabled(true);
            codeButton.setText(R.string.get_verifycode);
            isRunning = false;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Example: millisUntilFinished of 59000 divides to 59, so the button shows the format
            // with "59" and stays disabled.
            codeButton.setEnabled(false);
            isRunning = true;
            codeButton.setText(String.format(countdownFormat, String.valueOf(millisUntilFinished / 1000)));
        }
    }
}
