/*
 * Lets the user type a visit-reminder message for one patient and send it. A submit click posts a
 * message to the handler: what 1 shows a retry toast when the trimmed text is empty, and what 2
 * starts RemindVisitSendTask with patientId and the text. The task reports back through onSuccess,
 * which closes the screen. A text watcher keeps the submit button enabled only while the field has
 * content.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import zj.health.zyyy.doctor.R;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.InstanceStateHelper;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.RemindVisitSendTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.ui.TextWatcherAdapter;

@SuppressLint("HandlerLeak")
@Instrumented
public class RemindVisitActivity extends BaseLoadingActivity{

	/**
	 * Set by the extra injector from the required patient_id extra, and sent with the reminder.
	 */
	long patientId;

	Button submitButton;

	EditText wordEditText;

	/**
	 * Runs after every edit, so the button's enabled state follows the field. It checks the raw
	 * text, so a field holding only spaces still enables the button; the click handler then
	 * catches that case with its trimmed check.
	 */
	private TextWatcher textWatcher = new TextWatcherAdapter() {
		@Override
		public void afterTextChanged(Editable s) {
			submitButton.setEnabled(isFormFilled());

		}

	};

	@Override
	public void onSuccess(Object result) {
		// The cast assumes the task delivers a String; any other result type throws
		// ClassCastException.
		onRemindSent((String) result);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ActivityInfo.startTraceActivity(this.getClass().getName());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_remind_visit);
		ButterKnife.inject(this);
		injectExtras(savedInstanceState);
		HeaderView headerView = new HeaderView(this);
		headerView.setTitle(R.string.remind_visit_title);
		submitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				CrashTrail.getInstance().onClickEventEnter(view, RemindVisitActivity.class);
				Message msg = new Message();

				String word = wordEditText.getText().toString().trim();
				if (word == null || "".equals(word)) {
					msg.what = 1;
					handler.sendMessage(msg);
					return;
				}
				msg.what = 2;
				handler.sendMessage(msg);
			}
		});
		wordEditText.addTextChangedListener(textWatcher);
		ActivityInfo.endTraceActivity(this.getClass().getName());
	}

	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {

		@Override
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 1:
				Toast.makeText(getApplicationContext(), R.string.send_fail_retry, Toast.LENGTH_LONG).show();
				break;
			case 2:
				// Reads the field again when the message is handled and passes its text untrimmed.
				// This activity serves as both context and result listener, and refresh() starts
				// the task.
				new RemindVisitSendTask(RemindVisitActivity.this, RemindVisitActivity.this).setReminder(patientId, wordEditText.getText().toString()).refresh();
			
				break;
			}
			super.handleMessage(msg);
		};
	};

	private void injectExtras(Bundle savedInstanceState) {
		InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		InstanceStateHelper.saveInstanceState(this, outState);
	}

	final boolean isFormFilled() {
		return !TextUtils.isEmpty(wordEditText.getText());
	}

	public void onRemindSent(String result) {
		finish();
	}
}
