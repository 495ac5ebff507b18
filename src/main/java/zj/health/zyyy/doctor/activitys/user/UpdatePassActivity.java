/*
 * Changes the signed-in user's password using three fields: the old password, the new one and its
 * confirmation. submit checks them before UpdatePassTask sends the old and new passwords. A shared
 * watcher keeps the submit button enabled only while all three fields hold text. Completion
 * arrives through the Otto bus: while resumed the activity is registered, and a
 * RegisterSuccessEvent clears the stored password and opens LoginActivity.
 */
package zj.health.zyyy.doctor.activitys.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.squareup.otto.Subscribe;
import zj.health.zyyy.doctor.util.ValidUtils;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.R;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.BusProvider;
import zj.health.zyyy.doctor.Events;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.activitys.user.task.UpdatePassTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.ui.TextWatcherAdapter;
import zj.health.zyyy.doctor.util.ActivityUtils;
import zj.health.zyyy.doctor.util.Toaster;

/**
 * 描述：修改密码
 */
@Instrumented
public class UpdatePassActivity extends BaseLoadingActivity {


    EditText oldPassInput;
    EditText newPassInput;
    EditText configPassInput;
    Button submitButton;

    /**
     * addWatchers attaches this one instance to all three inputs.
     */
    private TextWatcherAdapter watcher = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable editable) {
            submitButton.setEnabled(isFormFilled());
        }
    };

    @Override
    public void onSuccess(Object data) {
        // The cast to Void lets only a null result through.
        onSubmitSuccess((Void) data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_pass);
        new HeaderView(this).setTitle(R.string.menu_password_update);
        // Views are injected before addWatchers, which needs the three input fields to be
        // non-null.
        ButterKnife.inject(this);
        addWatchers();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void addWatchers() {
        oldPassInput.addTextChangedListener(watcher);
        newPassInput.addTextChangedListener(watcher);
        configPassInput.addTextChangedListener(watcher);
    }

    /**
     * Checks only that all three fields are non-empty; the rules are applied in submit.
     */
    final boolean isFormFilled() {
        Editable oldPass = oldPassInput.getText();
        Editable newPass = newPassInput.getText();
        Editable configPass = configPassInput.getText();

        if (TextUtils.isEmpty(oldPass) ||
                TextUtils.isEmpty(newPass) ||
                TextUtils.isEmpty(configPass)) {
            return false;
        }

        return true;
    }

    /**
     * 提交
     */
    public void submit() {
        // The old password must pass isValidPassword too.
        if (!ValidUtils.isValidPassword(oldPassInput.getText().toString()) ||
                !ValidUtils.isValidPassword(newPassInput.getText().toString()) ||
                !ValidUtils.isValidPassword(configPassInput.getText().toString())) {
            Toaster.show(this, R.string.act_reg_pass_check);
        } else if (!ValidUtils.isSame(newPassInput.getText().toString(), configPassInput.getText().toString())) {
            // This branch is reached only when all three fields pass the format check and isSame
            // reports that the new password and its confirmation differ.
            Toaster.show(this, R.string.act_password_not_equal);
        } else {
            // Only the old and new passwords go to the task; the confirmation is used only for the
            // match check.
            new UpdatePassTask(this, this).setPasswords(oldPassInput.getText().toString(),
                    newPassInput.getText().toString()).refresh();
        }
    }

    public void onSubmitSuccess(Void result) {
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(getClass().getName(), getClass().getName());
        super.onResume();
        // Registered while the activity is in the foreground; it is paired with the unregister in
        // onPause, so each register has one matching unregister.
        BusProvider.getInstance().register(this);
        // Sets the button state from the current field text, which can exist before any edit
        // reaches the watcher.
        submitButton.setEnabled(isFormFilled());
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    protected void onPause() {
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * The bus delivers this event only between onResume and onPause; it clears the stored
     * password, opens LoginActivity and finishes this screen.
     */
    @Subscribe
    public void success(Events.RegisterSuccessEvent registerSuccessEvent) {
        AppConfig appConfig = AppConfig.getInstance(this);
        appConfig.putProperty("pass_word", "");
        ActivityUtils.start(this, LoginActivity.class);
        finish();
    }
}
