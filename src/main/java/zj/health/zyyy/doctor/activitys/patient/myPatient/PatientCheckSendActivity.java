/*
 * Collects disease history, physical examination and auxiliary examination text for a patient
 * record and submits it through PatientCheckSubmitTask, then opens a screen chosen by sourceType.
 * The submit button's enabled state follows a shared TextWatcher that requires all three inputs to
 * be non-empty. Patient id, record id, source type and the image and file arrays are static, so
 * the caller must assign them before this screen is used, and they keep their values across
 * instances.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import org.json.JSONArray;

import zj.health.zyyy.doctor.HeaderView;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.activitys.HomeActivity;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.PatientCheckSubmitTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.ui.TextWatcherAdapter;
import zj.health.zyyy.doctor.util.IntentUtils;

@Instrumented
public class PatientCheckSendActivity extends BaseLoadingActivity {

    /**
     * Static fields are read only when submit() and navigateAfterSubmit run, so their values at
     * click time are the ones sent.
     */
    public static long patientId; // 该数据必须指定，用于表示患者 ID
    public static String recordId; // 该数据必须指定，用于表示病历 id
    /**
     * Any value other than 0 or 1 makes navigateAfterSubmit start nothing, and the screen stays
     * open.
     */
    public static int sourceType;// 从哪里进入该界面：0 - 从工作台跳转过来，1 - 从我的患者界面跳转过来
    /**
     * Passed by reference to the submit task; nothing in this class clears them between
     * submissions.
     */
    public static JSONArray checkImages = new JSONArray();
    public static JSONArray checkFiles = new JSONArray();

    // 病史
    EditText diseaseHistoryInput;
    // 体格检查
    EditText physicalCheckInput;
    // 辅助检查
    EditText assistantCheckInput;
    // 提交
    Button submitButton;

    // 表单validation
    private TextWatcher watcher = new TextWatcherAdapter() {
        // One watcher serves all three inputs, so any edit re-checks the whole form rather than
        // only the field that changed.
        @Override
        public void afterTextChanged(Editable edt) {
            boolean passed = isFormFilled();
            submitButton.setEnabled(passed);
        }
    };
    /**
     * The result is cast to String; a result of any other type throws ClassCastException here.
     */
    @Override
    public void onSuccess(Object result) { navigateAfterSubmit((String) result); }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_patient_check_send);
        restoreState(savedInstanceState);
        // Must run before the addTextChangedListener calls below, because the input fields are
        // null until the views are bound.
        ButterKnife.inject(this);
        new HeaderView(this).setTitle(R.string.title_text_check);

        diseaseHistoryInput.addTextChangedListener(watcher);
        physicalCheckInput.addTextChangedListener(watcher);
        assistantCheckInput.addTextChangedListener(watcher);
        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    private void restoreState(Bundle savedInstanceState) { InstanceStateHelper.restoreInstanceState(this, savedInstanceState); }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    /**
     * 表单验证
     */
    final boolean isFormFilled(){
        // TextUtils.isEmpty only checks for null or zero length, so an input of "  " counts as
        // filled and can enable the button.
        return !TextUtils.isEmpty(diseaseHistoryInput.getText()) &&
                !TextUtils.isEmpty(physicalCheckInput.getText()) &&
                !TextUtils.isEmpty(assistantCheckInput.getText());
    }

    /**
     * 提交
     */
    public void submit() {
        // The text is read at click time and sent untrimmed, together with the current contents of
        // the static arrays; refresh() starts the request.
        new PatientCheckSubmitTask(PatientCheckSendActivity.this, this)
                .setSubmitParams(
                        patientId,
                        recordId,
                        diseaseHistoryInput.getText().toString(),
                        physicalCheckInput.getText().toString(),
                        assistantCheckInput.getText().toString(),
                        checkImages,
                        checkFiles
                ).refresh();
    }

    /**
     * The result string is not used; only sourceType picks the destination.
     */
    public void navigateAfterSubmit(String result) {
        // 如果sourceType==0，跳转到工作台首页
        if(sourceType == 0){
            // Example: a caller that set sourceType = 0 lands on HomeActivity after a successful
            // submit; with sourceType = 1 it lands on MyPatientMainActivity.
            IntentUtils.start(this, HomeActivity.class);
        }
        // 如果sourceType==1，跳转到我的患者界面
        else if(sourceType == 1){
            IntentUtils.start(this, MyPatientMainActivity.class);
        }
    }
}
