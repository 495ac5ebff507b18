/*
 * Lets the user recover the patient lock by answering a security question. On create it asks
 * LockingForgetTask for the question, and a PatientLockQuestionModel reaching onSuccess has its
 * question text shown. The submit button's enabled state follows whether the answer field holds
 * text. Submitting sends the answer through LockingCheckAnswerTask, and onAnswerResult reopens
 * PatientLockingActivity with flag -1 so that it starts pattern setup.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.patient.lockView.task.LockingCheckAnswerTask;
import zj.health.zyyy.doctor.activitys.patient.lockView.task.LockingForgetTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.model.PatientLockQuestionModel;

@Instrumented
public class PatientLockingForgetActivity extends BaseLoadingActivity {

	Button submitButton;
	TextView msgView;
	EditText answerInput;
	TextView contentView;

	@Override
	public void onSuccess(Object result) {
		showQuestion((PatientLockQuestionModel) result);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ActivityInfo.startTraceActivity(getClass().getName());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.patient_forget_password_var);
		ButterKnife.inject(this);
		HeaderView headerView = new HeaderView(this);
		headerView.setTitle(R.string.ps_forget_password);
		requestQuestion();
		// The watcher is attached after inject, so submitButton is already set whenever
		// afterTextChanged runs.
		answerInput.addTextChangedListener(inputWatcher);
		ActivityInfo.endTraceActivity(getClass().getName());
	}
	
	
	/**
	 * ACTION_CALL places the call directly rather than opening the dialer, and it requires the
	 * CALL_PHONE permission.
	 */
	public void callHelpLine() {
        Intent phoneIntent = new Intent("android.intent.action.CALL", Uri.parse("tel:01234567890"));
        startActivity(phoneIntent);
	}

	private void requestQuestion() {
		new LockingForgetTask(this, this).refresh();
	}

	/**
	 * TextUtils.isEmpty is true for null or zero length, so an answer of only spaces still counts.
	 */
	final boolean hasAnswer() {
		return !TextUtils.isEmpty(answerInput.getText());
	}

	public void onSubmitClick() {
		submitAnswer();
	}

	private void submitAnswer() {
		new LockingCheckAnswerTask(this, this).setAnswer(answerInput
				.getText().toString()).refresh();
	}

	public void showQuestion(PatientLockQuestionModel result) {
		contentView.setText(result.question);
	}

	/**
	 * CLEAR_TOP removes the activities above an existing PatientLockingActivity in the task. Flag
	 * -1 makes that screen enter setup mode in onResume.
	 */
	public void onAnswerResult(String result) {
		startActivity(new Intent(this, PatientLockingActivity.class)
				.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("flag", -1));
		finish();
	}

	/**
	 * This field is built with the instance, before onCreate attaches it. Only afterTextChanged
	 * acts, updating the submit button after each edit.
	 */
	private TextWatcher inputWatcher = new TextWatcher() {

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			submitButton.setEnabled(hasAnswer());
		}
	};

}
