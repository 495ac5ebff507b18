/*
 * Sets a new password after the code step: the user enters a verification code and the new
 * password twice. submit checks the input before PasswordSettingTask sends the user name, phone,
 * code, password and session id. userName and userPhone come from the intent extras on a fresh
 * start and from InstanceStateHelper after recreation. On success, the user name is saved, the
 * stored password in AppConfig is cleared and LoginActivity opens. One text watcher on all three
 * fields keeps the submit button enabled only while each field holds text.
 */
package zj.health.zyyy.doctor.activitys.user;

import android.content.Intent;
import android.os.Bundle;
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
import zj.health.zyyy.doctor.activitys.user.model.UserModel;
import zj.health.zyyy.doctor.activitys.user.task.PasswordSettingTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.ui.TextWatcherAdapter;
import zj.health.zyyy.doctor.util.ActivityUtils;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.ValidUtils;

@Instrumented
public class PasswordSettingActivity extends BaseLoadingActivity {

    EditText codeInput;
    EditText password1Input;
    EditText password2Input;
    Button submitButton;

    /**
     * Taken from the "user_name" extra or from saved state; it goes to the task and is written to
     * AppConfig on success.
     */
    String userName;
    /**
     * Taken from the "user_phone" extra or from saved state; it is sent to the task only.
     */
    String userPhone;

    @Override
    public void onSuccess(Object data) {
        // The result must be a UserModel or the cast throws; onPasswordSetSuccess never reads the
        // model.
        onPasswordSetSuccess((UserModel) data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_setting);
        ButterKnife.inject(this);
        // This runs after injection but only fills the two string fields, so it does not depend on
        // the views.
        loadArguments(savedInstanceState);
        new HeaderView(this).setTitle(R.string.act_password_setting);
        codeInput.addTextChangedListener(watcher);
        password1Input.addTextChangedListener(watcher);
        password2Input.addTextChangedListener(watcher);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void loadArguments(Bundle savedInstanceState) {
        // A null Bundle marks a first launch, so the intent supplies the values; after recreation
        // the saved values are used and the extras are not read.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            userName = intent.getStringExtra("user_name");
            userPhone = intent.getStringExtra("user_phone");
        } else {
            InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    private final TextWatcher watcher = new TextWatcherAdapter() {
        public void afterTextChanged(final Editable editable) {
            // An edit in any of the three fields re-checks the submit button.
            submitButton.setEnabled(isFormFilled());
        }
    };

    /**
     * Checks only that all three fields are non-empty; the password rules are applied in
     * submit.
     */
    final boolean isFormFilled() {
        Editable code=codeInput.getText();
        Editable pass1=password1Input.getText();
        Editable pass2=password2Input.getText();
        if (TextUtils.isEmpty(code)||
                TextUtils.isEmpty(pass1)||
                TextUtils.isEmpty(pass2)) {
            return false;
        }

        return true;
    }

    /**
     * 提交
     */
    public void submit() {
        // The checks run in order and stop at the first failure. Example: two valid but different
        // passwords pass both isValidPassword calls and fail the equals test, which shows the
        // not-equal message. An invalid first password shows the format message even if the second
        // is also invalid.
        if (!ValidUtils.isValidPassword(password1Input.getText().toString())) {
            Toaster.show(this, R.string.act_reg_pass_check);
        } else if (!ValidUtils.isValidPassword(password2Input.getText().toString())) {
            Toaster.show(this, R.string.act_reg_pass_check);
        } else if (!password1Input.getText().toString().equals(password2Input.getText().toString())) {
            Toaster.show(this, R.string.act_password_not_equal);
        } else {
            submitPassword();
        }
    }

    public void onPasswordSetSuccess(UserModel result) {
        AppConfig appConfig = AppConfig.getInstance(this);
        // Saves the user name and replaces the stored password with an empty string, so the old
        // password is no longer stored after the change.
        appConfig.putProperty("user_name", userName);
        appConfig.putProperty("pass_word", "");
        // Opens the login screen and finishes this one, so back does not return to the password
        // form.
        ActivityUtils.start(this, LoginActivity.class);
        finish();
    }

    /**
     * 提交密码
     */
    private void submitPassword() {
        PasswordSettingTask task = new PasswordSettingTask(this, this);
        AppConfig appConfig = AppConfig.getInstance(this);
        // Only password2 is sent, because submit has already checked that it equals
        // password1; the session id comes from AppConfig.
        task.setParams(userName, userPhone, codeInput.getText().toString(),
                password2Input.getText().toString(), appConfig.getProperty("session_id"));
        task.refresh();
    }
}
