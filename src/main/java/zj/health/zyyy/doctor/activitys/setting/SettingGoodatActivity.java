/*
 * Lets the doctor edit their stored skill text and send it to the server. onCreate binds the views
 * and fills the field from the decrypted "skill" config value. Only then does it attach a watcher
 * that enables submit while the field is non-empty. A submit click posts a Message to handler:
 * code 1 shows a toast and code 2 starts a UserSettingTask with the current text. The success
 * callback receives the response as a String.
 */
package zj.health.zyyy.doctor.activitys.setting;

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

import zj.health.zyyy.doctor.AppConfig;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.setting.task.UserSettingTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.ui.TextWatcherAdapter;

@SuppressLint("HandlerLeak")
@Instrumented
public class SettingGoodatActivity extends BaseLoadingActivity {

	Button submitButton;
	EditText goodatEdit;

	/**
	 * The watcher is added after setText, so loading the stored skill does not trigger it, and the
	 * button keeps the layout's enabled state until the first edit.
	 */
	private TextWatcher textWatcher = new TextWatcherAdapter() {
		@Override
		public void afterTextChanged(Editable s) {
			submitButton.setEnabled(isFormFilled());
		}
	};

	@Override
	public void onSuccess(Object response) {
		onSubmitSuccess((String) response);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ActivityInfo.startTraceActivity(getClass().getName());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.egj_setting_goodat);
		ButterKnife.inject(this);
		new HeaderView(this).setTitle(R.string.goodat_title);

		submitButton.setOnClickListener(
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								CrashTrail.getInstance().onClickEventEnter(v, SettingGoodatActivity.class);
								Message message = new Message();
								// The check uses trimmed text, so input of only spaces is sent as
								// code 1 and shows the toast, even though the watcher counts it as
								// filled and enables the button.
								if (goodatEdit.getText().toString().trim() != null
										&& !"".equals(goodatEdit.getText()
												.toString().trim())) {
									message.what = 2;
									handler.sendMessage(message);
								} else {
									message.what = 1;
									handler.sendMessage(message);
								}
							}
						});

		AppConfig config = AppConfig.getInstance(this);
		String skill = config.getDecryptedValue("skill");
		goodatEdit.setText(skill);
		goodatEdit.addTextChangedListener(textWatcher);
		ActivityInfo.endTraceActivity(getClass().getName());
	}

	final boolean isFormFilled() {
		// TextUtils.isEmpty is true only for null or zero length, so text made of spaces counts as
		// filled.
		return !TextUtils.isEmpty(goodatEdit.getText());
	}

	// 1: input is empty, 2: submit the entered skill
	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				Toast.makeText(getApplicationContext(), R.string.goodat_no,
						Toast.LENGTH_LONG).show();
				break;
			case 2:
				// The untrimmed text is sent, so leading and trailing spaces reach
				// UserSettingTask.
				new UserSettingTask(SettingGoodatActivity.this,
						SettingGoodatActivity.this).useInformationApi()
						.setSkill(goodatEdit.getText().toString())
						.refresh();
				break;
			}

			// The base handleMessage runs for every code, including ones this switch ignores.
			super.handleMessage(msg);
		}
	};

	public void onSubmitSuccess(String response) {
	}
}
