/*
 * Runs the booking form for one faculty class: it loads the class's two time slots, lets the user
 * pick one, collects name, card, phone and verification code, and submits them. onCreate binds
 * views, reads id and name, starts RegisterFacultyInfoTask and builds a one-minute countdown.
 * onSuccess routes the loaded model to showFacultyInfo, which enables slots and may clear
 * canSubmit. A text watcher reruns isFormFilled on each edit to toggle the submit button, and the
 * countdown, started by onCaptchaSent, keeps the code button disabled while it runs.
 */
package zj.health.zyyy.doctor.activitys.register;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.R;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.activitys.register.model.RegisterFacultyModel;
import zj.health.zyyy.doctor.activitys.register.model.RegisterSubmitModel;
import zj.health.zyyy.doctor.activitys.register.task.RegisterFacultyInfoTask;
import zj.health.zyyy.doctor.activitys.register.task.RegisterFacultySubmitTask;
import zj.health.zyyy.doctor.activitys.register.task.RegisterGetCaptchaTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.ValidUtils;

@Instrumented
public class RegisterFacultyMainActivity extends BaseLoadingActivity
		implements
			View.OnClickListener {

	long classId;

	String className;

	TextView facultyTime2;

	TextView facultyTime1;

	Button submitButton;

	EditText userNameInput;

	EditText userCardInput;

	EditText phoneInput;

	EditText captchaInput;

	Button captchaButton;

	RadioButton radio1;

	RadioButton radio2;

	/**
	 * Cleared by showFacultyInfo when neither slot is open; once false, isFormFilled stays false,
	 * so edits can no longer enable submit.
	 */
	boolean canSubmit = true;
	// 倒计时
	private TimeCount timer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ActivityInfo.startTraceActivity(getClass().getName());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register_faculty);
		// Must come before setupInputs, which adds watchers to the bound inputs.
		ButterKnife.inject(this);
		loadState(savedInstanceState);

		// Uses the className that loadState just set from the intent or the saved state.
		new HeaderView(this).setTitle(className);
		setupInputs();
		// 60,000 ms in total, ticking every 1,000 ms; it starts only from onCaptchaSent.
		timer = new TimeCount(1 * 60 * 1000, 1000);// 构造CountDownTimer对象
		ActivityInfo.endTraceActivity(getClass().getName());
	}

	private void setupInputs() {
		// The info request starts before the watchers are attached; its reply arrives in
		// onSuccess.
		new RegisterFacultyInfoTask(this, this).setFacultyId(classId)
				.refresh();
		userNameInput.addTextChangedListener(textWatcher);
		userCardInput.addTextChangedListener(textWatcher);
		phoneInput.addTextChangedListener(textWatcher);
		captchaInput.addTextChangedListener(textWatcher);
	}

	/**
	 * Assigned at construction, so it is already non-null when setupInputs runs inside onCreate.
	 */
	private TextWatcher textWatcher = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {

		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		@Override
		public void afterTextChanged(Editable s) {
			// Runs after every edit of any of the four watched inputs, keeping the button state in
			// step with isFormFilled.
			if (isFormFilled()) {
				submitButton.setEnabled(true);
			}
			else {
				submitButton.setEnabled(false);
			}

		}
	};

	@Override
	public void onSuccess(Object model) {
		// Every result arriving here is cast to RegisterFacultyModel; any other type would throw
		// ClassCastException.
		showFacultyInfo((RegisterFacultyModel) model);
	}

	/**
	 * True only when the name, card and code inputs and the code button's label are non-empty and
	 * canSubmit still holds; the phone is checked on tap instead, by onSubmitClicked.
	 */
	final boolean isFormFilled() {
		return !TextUtils.isEmpty(userNameInput.getText())
				&& !TextUtils.isEmpty(userCardInput.getText())
				&& !TextUtils.isEmpty(captchaInput.getText())
				&& !TextUtils.isEmpty(captchaButton.getText()) && canSubmit;
	}

	private void loadState(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			// Id defaults to 0 when the extra is missing.
			classId = getIntent().getLongExtra("id", 0);
			className = getIntent().getStringExtra("name");
		}
		else {
			InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		InstanceStateHelper.saveInstanceState(this, outState);
	}

	@Override
	protected void onDestroy() {
		// Cancelling stops onTick and onFinish from touching the button after the activity is
		// gone.
		timer.cancel();
		super.onDestroy();
	}

	public void onCaptchaClicked() {
		// An invalid number is rejected locally with a toast, and no request is sent.
		if (ValidUtils.isValidPhone(phoneInput.getText().toString())) {
			requestCaptcha();
		}
		else {
			Toaster.show(RegisterFacultyMainActivity.this, R.string.invalid_phone);
		}
	}

	private void requestCaptcha() {
		new RegisterGetCaptchaTask(this, this).setPhone(
				phoneInput.getText().toString()).refresh();
	}

	public void onSubmitClicked() {
		if (ValidUtils.isValidPhone(phoneInput.getText().toString())) {
			submitRegistration();
		}
		else {
			Toaster.show(RegisterFacultyMainActivity.this, R.string.invalid_phone);
		}
	}

	private void submitRegistration() {
		// facultyTime2 being selected, as set by showFacultyInfo or onClick, sends slot 2;
		// anything else sends 1, and the same rule picks the save mode from radio2.
		String numberId = facultyTime2.isSelected() ? "2" : "1";
		String saveMode = radio2.isChecked() ? "2" : "1";
		new RegisterFacultySubmitTask(this, this).setSubmitParams(classId,
				numberId, userNameInput.getText().toString(),
				saveMode, userCardInput.getText().toString(),
				phoneInput.getText().toString(), captchaInput.getText().toString())
				.refresh();
	}

	public void showFacultyInfo(RegisterFacultyModel model) {
		facultyTime1.setText(model.time1Label + "  " + getString(R.string.make_an_appointment));
		facultyTime2.setText(model.time2Label + "  " + getString(R.string.make_an_appointment_has_been_reached));

		// Cases: only slot 2 open selects slot 2; only slot 1 open disables slot 2 and clears both
		// selections, so submitRegistration sends 1; neither open disables everything and clears
		// canSubmit; both open selects slot 1 and lets taps switch.
		if (!model.time1Available) {
			facultyTime1.setEnabled(false);
			facultyTime2.setSelected(true);
		}
		if (!model.time2Available) {
			facultyTime2.setEnabled(false);
			facultyTime1.setSelected(false);
			facultyTime2.setSelected(false);
		}
		if (!model.time1Available && !model.time2Available) {
			facultyTime1.setEnabled(false);
			facultyTime2.setEnabled(false);
			submitButton.setEnabled(false);
			canSubmit = false;
		}
		if (model.time1Available && model.time2Available) {

			facultyTime1.setSelected(true);
			facultyTime2.setSelected(false);

			// Listeners are attached only in this case, so a lone open slot cannot be toggled.
			facultyTime1.setOnClickListener(this);
			facultyTime2.setOnClickListener(this);
		}

	}

	public void onSubmitSuccess(RegisterSubmitModel model) {
		startActivity(new Intent(this, RegisterResultActivity.class)
				.putExtra("name", model.name).putExtra("card", model.card)
				.putExtra("date", model.date)
				.putExtra("time", model.time));
	}

	@Override
	public void onClick(View v) {
		CrashTrail.getInstance().onClickEventEnter(v, this);
		// Selecting one slot always clears the other, so only one is selected after any tap.
		switch (v.getId()) {
			case R.id.faculty_time_1 :
				facultyTime1.setSelected(true);
				facultyTime2.setSelected(false);
				break;
			case R.id.faculty_time_2 :
				facultyTime2.setSelected(true);
				facultyTime1.setSelected(false);
				break;
		}
	}

	public void onCaptchaSent(String result) {
		Toaster.show(RegisterFacultyMainActivity.this, R.string.captcha_sent);
		// Through onTick this disables the code button for the next minute, until onFinish enables
		// it again.
		timer.start();
	}

	// 定义内部类
	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}

		@Override
		public void onFinish() {// 计时完毕时触发
			// Restores the button so that a new code can be requested.
			captchaButton.setEnabled(true);
			captchaButton.setText(getString(R.string.get_verifycode));
		}

		@Override
		public void onTick(long millisUntilFinished) {// 计时过程显示
			captchaButton.setEnabled(false);
			// Shows whole seconds left, truncated: 59,500 ms shows 59.
			captchaButton.setText(getString(R.string.retry) + "(" + millisUntilFinished / 1000 + ")");
		}
	}

}
