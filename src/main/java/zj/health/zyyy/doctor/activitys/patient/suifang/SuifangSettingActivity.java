/*
 * Lets the user pick a follow-up interval in days and enter content, then sends them with bah,
 * leaveTime and phone through SuifangSettingTask and hands the saved record back to the caller.
 * onClick keeps seven radio buttons mutually exclusive by hand and sets day from dayValues for the
 * first six, or from radio7Edit for the seventh. Both onClick and a text watcher recompute whether
 * submit is enabled: content must be non-empty, and when the seventh radio is checked the custom
 * day must be filled too. day, bah, leaveTime and phone survive recreation through
 * InstanceStateHelper.
 */
package zj.health.zyyy.doctor.activitys.patient.suifang;

import android.content.Intent;
import android.os.Bundle;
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
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.patient.model.PatientSuifangModel;
import zj.health.zyyy.doctor.activitys.patient.suifang.task.SuifangSettingTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;

@Instrumented
public class SuifangSettingActivity extends BaseLoadingActivity implements View.OnClickListener {

    TextView title;

    Button createButton;

    RadioButton radio1;

    RadioButton radio2;

    RadioButton radio3;

    RadioButton radio4;

    RadioButton radio5;

    RadioButton radio6;

    RadioButton radio7;

    EditText radio7Edit;

    EditText content;

    Button submitButton;

    /**
     * Starts at 7, which matches dayValues[0]. A value of 0 means the custom radio was chosen
     * while its field was empty.
     */
    int day = 7;

    int[] radioIds = {R.id.radio_1, R.id.radio_2, R.id.radio_3, R.id.radio_4, R.id.radio_5, R.id.radio_6, R.id.radio_7};
    /**
     * Six presets for radio_1 to radio_6; radio_7 has no entry and reads its day from radio7Edit
     * instead. For example, 3 * 30 + 1 gives 91 and 6 * 30 + 2 gives 182.
     */
    int[] dayValues = {7, 15, 30, 3 * 30 + 1, 6 * 30 + 2, 365};

    String bah;

    String leaveTime;

    String phone;

    @Override
    public void onSuccess(Object model) {
        // The cast requires the model to be a PatientSuifangModel.
        returnResult((PatientSuifangModel) model);
    }

    @Override
    protected void onCreate(Bundle savedState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedState);
        setContentView(R.layout.setting_act);
        // Views must be bound before the title and create button setup and before setListeners,
        // all of which use these fields.
        ButterKnife.inject(this);
        initData(savedState);
        title.setText(R.string.suifang_text);
        createButton.setBackgroundResource(R.drawable.btn_addition);
        createButton.setText(R.string.life_code_text);
        setListeners();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    public void goBack() {
        finish();
    }

    public void submit() {
        // The custom field is read again at submit time, so edits made after clicking radio_7 are
        // used. parseInt throws NumberFormatException on text that is not an integer.
        if (radio7.isChecked()) {
            day = Integer.parseInt(radio7Edit.getText().toString());
        }
        new SuifangSettingTask(this, this).setFollowParams(bah, leaveTime, day, phone, content.getText().toString()).refresh();
    }

    public void openFirstClassList() {
        startActivity(new Intent(this, SuifangFirstClassListActivity.class));
    }

    private void setListeners() {
        radio1.setOnClickListener(this);
        radio2.setOnClickListener(this);
        radio3.setOnClickListener(this);
        radio4.setOnClickListener(this);
        radio5.setOnClickListener(this);
        radio6.setOnClickListener(this);
        radio7.setOnClickListener(this);
        content.addTextChangedListener(textWatcher);
        radio7Edit.addTextChangedListener(textWatcher);
    }

    @Override
    protected void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);

        // Replaces content only when the new intent carries a content extra; bah and the other
        // extras are not read again here.
        if (newIntent.hasExtra("content")) {
            content.setText(newIntent.getStringExtra("content"));
        }
    }

    private void initData(Bundle savedState) {
        InstanceStateHelper.restoreInstanceState(this, savedState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    /**
     * Passes the created record's fields back to the caller with RESULT_OK and closes this screen.
     */
    public void returnResult(PatientSuifangModel model) {
        Intent data = new Intent();
        data.putExtra("content", model.content);
        data.putExtra("id", model.id);
        data.putExtra("create_time", model.createTime);
        data.putExtra("status", model.status);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onClick(View view) {
        CrashTrail.getInstance().onClickEventEnter(view, this);
        // Walks all seven ids: the clicked radio is checked and sets day, and every other radio is
        // unchecked. For example, clicking radio_3 (i = 2) sets day = dayValues[2] = 30.
        for (int i = 0; i < radioIds.length; i++) {
            if (view.getId() == radioIds[i]) {
                ((RadioButton) view).setChecked(true);

                // Index 6 is the last radio, and dayValues has no preset for it.
                if (i < radioIds.length - 1) {
                    day = dayValues[i];
                } else {
                    if (radio7Edit.getText().toString() != null && radio7Edit.getText().toString().trim().length() > 0) {
                        day = Integer.parseInt(radio7Edit.getText().toString());
                    } else {
                        // An empty custom field gives day 0, and isCustomDayFilled then keeps
                        // submit disabled until the field is filled.
                        day = 0;
                    }
                }
            } else {
                ((RadioButton) findViewById(radioIds[i])).setChecked(false);
            }
        }
        submitButton.setEnabled(isSubmitEnabled());
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override public void afterTextChanged(Editable s) {
            // Runs after every edit of content or radio7Edit, so the submit state follows the
            // text.
            submitButton.setEnabled(isSubmitEnabled());
        }
    };

    final boolean isSubmitEnabled() {
        // For example, content "x" with radio_7 checked and radio7Edit empty gives false; the same
        // content with radio_1 checked gives true.
        return !TextUtils.isEmpty(content.getText()) && isCustomDayFilled();
    }

    private boolean isCustomDayFilled() {
        return !radio7.isChecked() || !TextUtils.isEmpty(radio7Edit.getText());
    }
}
