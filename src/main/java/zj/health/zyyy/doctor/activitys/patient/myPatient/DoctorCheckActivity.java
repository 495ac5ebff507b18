/*
 * Shows one text box and a submit button that is enabled only while the box holds text. Pressing
 * the button sends that text with the stored login name through DoctorCheckTask, and a success
 * result opens ManagePatientMainActivity and closes this screen. The fields are package-visible so
 * the generated injector and state helper can set them. onCreate fills them in order: views first,
 * then saved or intent data, then the login name from AppConfig.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.R;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.patient.ManagePatientMainActivity;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.DoctorCheckTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.ui.TextWatcherAdapter;

public class DoctorCheckActivity extends BaseLoadingActivity {

	public void submit() {
		new DoctorCheckTask(this, this).setLoginParams(loginName, phoneEditText.getText().toString()).refresh();
	}

	String userName;

	long userId;

	boolean isRunning = false;

	String loginName;

	EditText phoneEditText;

	Button submitButton;

	private TextWatcher textWatcher = new TextWatcherAdapter() {
		@Override
		public void afterTextChanged(Editable s) {
			submitButton.setEnabled(isFormFilled());
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_doctor_check);
		// Views are bound before initData runs.
		ButterKnife.inject(this);
		initData(savedInstanceState);

		new HeaderView(this).setTitle(R.string.login);

		// The watcher follows later edits. onResume covers the initial button state.
		phoneEditText.addTextChangedListener(textWatcher);
	}

	private void initData(Bundle savedInstanceState) {
		// userName is read from the intent only on a first start. After recreation it comes from
		// the saved state instead.
		if (savedInstanceState == null) {
			userName = getIntent().getStringExtra("user_name");
		} else {
			InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
		}

		AppConfig config = AppConfig.getInstance(this);

		// This runs on every creation, so it replaces any login name restored just above.
		loginName = config.getDecryptedValue("login_name");
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		InstanceStateHelper.saveInstanceState(this, outState);
	}

	@Override
	protected void onResume() {
		super.onResume();
		submitButton.setEnabled(isFormFilled());
	}

	final boolean isFormFilled() {
		// TextUtils.isEmpty is true for null or zero length, so a single space already counts as
		// filled.
		return !TextUtils.isEmpty(phoneEditText.getText());
	}

	@Override
	public void onSuccess(Object data) {
		// The task's result must be a String, or the cast fails.
		onLoginSuccess((String) data);
	}

	public void onLoginSuccess(String response) {
		startActivity(new Intent(DoctorCheckActivity.this, ManagePatientMainActivity.class));
		DoctorCheckActivity.this.finish();
	}
}
