/*
 * Lets a doctor write a message for one patient and send it. onCreate binds the button and text
 * box, and a text watcher then enables the button only while the box holds text. A click posts
 * message 1 or 2 to the handler, and message 2 starts LeftWordSendTask with patientId and the
 * typed text. When the task reports success through onSuccess, the activity closes.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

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

import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.R;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.LeftWordSendTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.ui.TextWatcherAdapter;

/*
* 留言
* */
@SuppressLint("HandlerLeak")
@Instrumented
public class LeftWordsActivity extends BaseLoadingActivity {

    /**
     * Runs after every edit once onCreate registers it, so the button turns off again when the box
     * is cleared.
     */
    private TextWatcher textWatcher = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            submitButton.setEnabled(isFormFilled());
        }
    };

    Button submitButton;
    EditText wordEditText;//留言内容

    long patientId;//病人id

    /**
     * The task's result must be a String or null, or the cast throws; close ignores the string
     * either way.
     */
    @Override
    public void onSuccess(Object message) {
        close((String) message);
    }

    //处理发送按钮点击后发出的消息：1为留言为空，2为发送留言
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        // Case 1 only shows a toast and sends nothing. Case 2 reads the text when the message is
        // handled, not when the button was clicked, and sends it with patientId.
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Toast.makeText(getApplicationContext(), R.string.send_fail_retry, Toast.LENGTH_LONG).show();
                    break;
                case 2:
                    LeftWordSendTask task = new LeftWordSendTask(LeftWordsActivity.this, LeftWordsActivity.this);//发送留言
                    task.addParams(patientId, wordEditText.getText().toString()).refresh();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The start and end trace calls bracket all of onCreate so the tracing agent times the
        // whole setup.
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_left_words_act);

        // Must run before the listener and watcher setup below, because submitButton and
        // wordEditText are null until bound.
        ButterKnife.inject(this);
        injectFields(savedInstanceState);

        HeaderView headerView = new HeaderView(this);//头部视图标题
        headerView.setTitle(R.string.left_words_head_title);

        //发送留言事件监听
        submitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, LeftWordsActivity.class);
                Message message = new Message();
                // The trimmed text picks the case. For input "  " the button is enabled, because
                // the raw text is not empty, but trimming gives "" so message 1 is sent.
                if (wordEditText.getText().toString().trim() != null && !"".equals(wordEditText.getText().toString().trim())) {
                    message.what = 2;
                    handler.sendMessage(message);
                } else {
                    message.what = 1;
                    handler.sendMessage(message);
                }
            }
        });

        // The watcher is added after binding, so until the first edit the button keeps the enabled
        // state the layout gives it.
        wordEditText.addTextChangedListener(textWatcher);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void injectFields(Bundle savedInstanceState) {
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    /**
     * Checks the raw, untrimmed text, so a box holding only spaces counts as filled.
     */
    final boolean isFormFilled() {
        if (!TextUtils.isEmpty(wordEditText.getText())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The message argument is not used; the activity just finishes.
     */
    public void close(String message) {
        finish();
    }
}
