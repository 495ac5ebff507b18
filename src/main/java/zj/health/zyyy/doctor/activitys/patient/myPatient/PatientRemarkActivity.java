/*
 * Edits a patient's remark: the input is prefilled with remark, the submit button is enabled only
 * while the input is non-empty, and a click posts a message to handler. The handler shows an error
 * toast for a blank remark or sends it with PatientRemarkSendTask. On success, the entered text is
 * returned to the caller under the "content" extra with RESULT_OK, and the screen finishes.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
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
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.PatientRemarkSendTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.ui.TextWatcherAdapter;

@SuppressLint("HandlerLeak")
@Instrumented
public class PatientRemarkActivity extends BaseLoadingActivity {

    /**
     * Both fields are written by PatientRemarkActivity$$ExtraInjector and
     * PatientRemarkActivity$$Icicle; the Icicle helper also saves them.
     */
    long patientId; // 该数据必须指定，用于表示患者ID
    String remark; // 备注文案

    // 提交
    Button submitButton;

    // 备注
    EditText wordInput;

    @Override
    public void onSuccess(Object result) { returnResult((String) result); }

    // 患者备注修改
    private TextWatcher watcher =  new TextWatcherAdapter() {

        @Override
        public void afterTextChanged(Editable edt) {
            boolean passed = isWordFilled();
            submitButton.setEnabled(passed);
        }


    };

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                // what = 1 means the trimmed input was empty; the remark is not sent.
                case 1:
                    Toast.makeText(getApplicationContext(), R.string.remark_error, Toast.LENGTH_LONG).show();
                    break;
                case 2:
                    // The input is re-read when the message is handled and sent untrimmed, so "
                    // note " is sent with its spaces.
                    new PatientRemarkSendTask(PatientRemarkActivity.this, PatientRemarkActivity.this)
                            .setRemarkParams(
                                    patientId,
                                    wordInput.getText().toString()
                            ).refresh();
                    break;
            }
            super.handleMessage(msg);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_patient_remark);
        ButterKnife.inject(this);
        // By this point remark must hold the value to show, because setText below uses it as the
        // initial input.
        restoreState(savedInstanceState);

        new HeaderView(this).setTitle(R.string.patient_remark);

        // 提交按钮
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, PatientRemarkActivity.class);
                Message msg = new Message();
                // The watcher enables the button for whitespace-only text, so this trim check is
                // what rejects it; for example, "   " enables the button, but the click shows
                // remark_error.
                if(wordInput.getText().toString().trim() == null || "".equals(wordInput.getText().toString().trim())){
                    msg.what = 1;
                    handler.sendMessage(msg);
                }else{
                    msg.what = 2;
                    handler.sendMessage(msg);
                }
            }
        });

        // The watcher is added before setText below, so prefilling the input runs afterTextChanged
        // and sets the button's initial enabled state; an empty or null remark leaves the button
        // disabled.
        wordInput.addTextChangedListener(watcher);

        // 默认用户备注
        wordInput.setText(this.remark);

        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    private void restoreState(Bundle savedInstanceState) { InstanceStateHelper.restoreInstanceState(this, savedInstanceState); }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }


    /**
     * 表单不为空（备注不为空）
     */
    final boolean isWordFilled(){
        // Only null or zero length counts as empty here; whitespace passes and is caught later by
        // the click handler's trim check.
        return !TextUtils.isEmpty(wordInput.getText());
    }

    /**
     * 备注修改成功后返回上一页面
     */
    public void returnResult(String result) {
        // The server result is ignored; the caller receives the input's current text, untrimmed,
        // under "content".
        Intent intent = new Intent();
        intent.putExtra("content", wordInput.getText().toString());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
