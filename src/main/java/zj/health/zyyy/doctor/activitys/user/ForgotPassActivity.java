/*
 * First step of a password reset. The user types a phone number, which is checked locally and then
 * sent with userName through ForgotPassTask. On success, PasswordSettingActivity is opened with
 * the user name and phone. A text watcher enables submit only while the phone field is non-empty.
 * userName comes from the launching intent on a fresh start and from saved state through
 * InstanceStateHelper after recreation.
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

import zj.health.zyyy.doctor.InstanceStateHelper;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.user.task.ForgotPassTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.ui.TextWatcherAdapter;
import zj.health.zyyy.doctor.util.ActivityUtils;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.ValidUtils;

@Instrumented
public class ForgotPassActivity extends BaseLoadingActivity {

    EditText phoneEdit;

    Button submitButton;

    String userName;
    
    /**
     * Registered only after ButterKnife.inject, because it dereferences submitButton.
     */
    private TextWatcher textWatcher = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            submitButton.setEnabled(isPhoneFilled());
        }
    };

	@Override
	public void onSuccess(Object result) {
		// The cast throws ClassCastException if the result is not a String.
		String doctorUserToken = (String) result;
		openPasswordSetting(doctorUserToken);
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_pass);

        ButterKnife.inject(this);
        restoreState(savedInstanceState);
        // Any "flag" extra, whatever its value, selects the alternate title.
        if (getIntent().hasExtra("flag")) { 
            new HeaderView(this).setTitle(R.string.forgot_pass_1);
        } else {
            new HeaderView(this).setTitle(R.string.forgot_pass);
        }

        phoneEdit.addTextChangedListener(textWatcher);
        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    private void restoreState(Bundle savedInstanceState) {
        // A null bundle means a fresh start, so userName is read from the intent; it stays null if
        // that extra is absent.
        if (savedInstanceState == null) {
            userName = getIntent().getStringExtra("user_name");
        } else {
            InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }
    
    final boolean isPhoneFilled() {
        // Checks presence only; the phone format is checked in submit.
        return !TextUtils.isEmpty(phoneEdit.getText());
    }

    public void submit() {
        // Empty or malformed numbers stop here with a toast, and no task is started.
        if (!ValidUtils.isValidPhone(phoneEdit.getText().toString())) {
            Toaster.show(this, R.string.prompt_phone_invalid);
        } else {
            doForgotPass();
        }
    }
    
    public void openPasswordSetting(String doctorUserToken) {
    	ActivityUtils.startWithIntentPut(this, PasswordSettingActivity.class, new ActivityUtils.OnIntentPutListener() {
			
			@Override
			public void apply(Intent i) {
				i.putExtra("user_name", userName);
				// The phone is read from the field when this runs after success, not when the
				// request was sent.
				i.putExtra("user_phone", phoneEdit.getText().toString());
			}
		});
	}

    private void doForgotPass() {
        ForgotPassTask task = new ForgotPassTask(this, this);
        // userName may be null if the launching intent had no user_name extra.
        task.setParams(userName, phoneEdit.getText().toString());
        task.refresh();
    }
}
