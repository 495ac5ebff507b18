/*
 * Second step of a password reset. The user types a new password twice plus a verification code,
 * and PasswordForgetNewTask sends userId, the password and the code. On success LoginActivity is
 * started and this screen finishes. A 60-second TimeCount keeps the code button disabled while
 * showing the seconds left. It starts in onCreate and again on each sendCode, which also requests
 * a new code through PasswordForgetValidTask. One text watcher on all three fields enables submit
 * only when none is empty.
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

import zj.health.zyyy.doctor.InstanceStateHelper;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.user.task.PasswordForgetNewTask;
import zj.health.zyyy.doctor.activitys.user.task.PasswordForgetValidTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.ui.TextWatcherAdapter;
import zj.health.zyyy.doctor.util.ActivityUtils;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.ValidUtils;

@Instrumented
public class ForgotPassNewActivity extends BaseLoadingActivity {
    EditText passEdit;

    EditText confirmPassEdit;

    EditText codeEdit;

    Button codeButton;

    Button submitButton;

    String userName;

    String phone;

    /**
     * 0 when the intent has no user_id extra.
     */
    long userId;
    /**
     * Format passed the remaining seconds as a single String argument; read once in onCreate.
     */
    private String countdownFormat;
    /**
     * Holds the timer started last; onDestroy cancels only this one.
     */
    private TimeCount timer;
    /**
     * Set to true on each tick and to false in onFinish; saved and restored with the other fields.
     */
    boolean isRunning = false;

    private TextWatcher textWatcher = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            // Runs after edits to any of the three fields.
            submitButton.setEnabled(isFormFilled());
        }
    };

	@Override
	public void onSuccess(Object result) {
		String doctorUserToken = (String) result;
		// The cast throws ClassCastException if the result is not a String.
		openLogin(doctorUserToken);

	}

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_pass_new);

        ButterKnife.inject(this);
        restoreState(savedInstanceState);
        if (getIntent().hasExtra("flag")) {
            new HeaderView(this).setTitle(R.string.forgot_pass_1);
        } else {
            new HeaderView(this).setTitle(R.string.forgot_pass);
        }

        // Loaded before startCountDown so the first tick already has its format.
        countdownFormat = getString(R.string.forget_pass_code_button_too_more_1);

        passEdit.addTextChangedListener(textWatcher);
        confirmPassEdit.addTextChangedListener(textWatcher);
        codeEdit.addTextChangedListener(textWatcher);
        // Runs on every onCreate, recreation included, so the code button is locked for a fresh 60
        // s each time; a restored isRunning is overwritten by the first tick.
        startCountDown();
        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // Missing extras give 0 for the id and null for the two strings.
            userId = getIntent().getLongExtra("user_id", 0);
            userName = getIntent().getStringExtra("user_name");
            phone = getIntent().getStringExtra("phone");
        } else {
            InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(this.getClass().getName(), this.getClass().getName());
        super.onResume();
        // Sets the button state when the screen resumes, since the watcher only runs when text
        // changes.
        submitButton.setEnabled(isFormFilled());
        ActivityInfo.endResumeTrace(this.getClass().getName());
    }
    
    @Override
    protected void onDestroy() {
        // Cancelling stops later onTick or onFinish calls from touching codeButton once the
        // activity is gone.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }

    final boolean isFormFilled() {
        // Presence only; the password rules and the match are checked in submit.
        return (!TextUtils.isEmpty(passEdit.getText())
            && !TextUtils.isEmpty(confirmPassEdit.getText())
            && !TextUtils.isEmpty(codeEdit.getText()));
    }

    public void sendCode() {
        // Requests a new code with the stored userName and phone, then restarts the 60 s lockout
        // at once without waiting for the request's result.
        new PasswordForgetValidTask(this, this).setParams(userName, phone).refresh();
        startCountDown();
    }

    public void submit() {
        // Both entries must pass isValidPassword before they are compared; a failure in either
        // shows the same toast.
        if (!ValidUtils.isValidPassword(passEdit.getText().toString()) || !ValidUtils.isValidPassword(confirmPassEdit.getText().toString())) {
            Toaster.show(this, R.string.forget_pass_too_less);
        } else if (!ValidUtils.isSame(passEdit.getText().toString(), confirmPassEdit.getText().toString())) {
            Toaster.show(this, R.string.forget_pass_not_same);
        } else {
            // The account is identified by userId here, not userName; the code is sent as typed.
            new PasswordForgetNewTask(this, this).setParams(userId, passEdit.getText().toString(),
                codeEdit.getText().toString()).refresh();
        }
    }

    public void startCountDown() {
        // 60000 ms in 1000 ms steps: about one tick per second, then onFinish.
        timer = new TimeCount(60000, 1000);
        timer.start();
    }

    public void openLogin(String doctorUserToken) {
    	ActivityUtils.start(this, LoginActivity.class);
    	// finish removes this screen, so going back from login does not return to it.
    	finish();
    }

    /**
     * Non-static inner class, so its callbacks can reach the activity's codeButton,
     * countdownFormat and isRunning.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restores the button's clickable state and its idle label.
            codeButton.setEnabled(true);
            codeButton.setText(R.string.forget_pass_code_button_finish);
            isRunning = false;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Disabled on every tick, not once at start.
            codeButton.setEnabled(false);
            isRunning = true;
            // Integer division floors the seconds: 59999 ms left shows 59, and 12500 ms shows 12.
            codeButton.setText(String.format(countdownFormat, String.valueOf(millisUntilFinished / 1000)));
        }
    }
}
