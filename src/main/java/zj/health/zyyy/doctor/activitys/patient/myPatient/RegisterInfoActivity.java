/*
 * Collects a registration for the current patient and submits it. On creation the activity binds
 * its views, restores saved fields and fills name, phone, ID card and sex from
 * AppContext.currentPatient. The user picks a faculty in another activity, whose result sets
 * facultyId and starts a task to load time slots. The user then picks a slot from a dialog built
 * from timeItems. Submit stays enabled only while all five text fields are non-empty. Submitting
 * validates the phone, builds a RegisterInfoModel and starts RegisterSubmitTask. onSuccess then
 * finishes the activity.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import zj.health.zyyy.doctor.R;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.InstanceStateHelper;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.activitys.patient.model.MyPatientModel;
import zj.health.zyyy.doctor.activitys.patient.model.RegisterInfoModel;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.RegisterFacultyTimeListTask;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.RegisterSubmitTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.ValidUtils;

@Instrumented
public class RegisterInfoActivity extends BaseLoadingActivity implements DialogInterface.OnClickListener {

    RadioButton firstRadio;
    RadioButton secondRadio;
    EditText userName;
    EditText phone;
    EditText userCard;
    LinearLayout facultyLayout;
    TextView facultyName;
    TextView ghTime;
    ImageView dateSelect;
    /**
     * Stays 0 until a faculty result arrives or state is restored, and is sent as is in the model.
     */
    long facultyId;
    public MyPatientModel patientModel;
    /**
     * Kept across recreation together with facultyId and ghType.
     */
    String scheduleType = "1";
    String ghType = "1";

    /**
     * Null until setTimeItems is called. showTimeDialog passes whatever array is here to the
     * dialog.
     */
    private CharSequence[] timeItems;               //时间段

    Button submitButton;
    RadioButton amRadio;
    RadioButton pmRadio;

    @Override
    public void onSuccess(Object data) {
        // The result must be a String, or the cast throws ClassCastException.
        onSubmitSuccess((String) data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_info);
        // Views must be injected before initViews, which dereferences every bound field.
        ButterKnife.inject(this);
        restoreState(savedInstanceState);
        new HeaderView(this).setTitle(R.string.register_info_title);
        initViews();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void showTimeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.register_info_pick_date);
        builder.setItems(timeItems, this);
        builder.create().show();
    }

    //点选具体的时间段
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which indexes timeItems. Setting the text fires the text watcher, which can enable
        // submit.
        ghTime.setText(timeItems[which]);
    }

    //初始化控件
    private void initViews() {
        // initViews dereferences this model at once, so AppContext.currentPatient must be set
        // before this activity starts.
        patientModel = AppContext.currentPatient;

        userName.setText(patientModel.name);
        phone.setText(patientModel.phone);
        userCard.setText(patientModel.idCard);

        // A sex of "1" checks firstRadio. Any other value, including null, checks secondRadio.
        if ("1".equals(patientModel.sex))
            firstRadio.setChecked(true);
        else
            secondRadio.setChecked(true);

        // The watchers are attached after the fields are prefilled. The initial setText calls
        // therefore do not run afterTextChanged, and submit keeps its layout state until the first
        // edit.
        facultyName.addTextChangedListener(textWatcher);
        ghTime.addTextChangedListener(textWatcher);
        userName.addTextChangedListener(textWatcher);
        userCard.addTextChangedListener(textWatcher);
        phone.addTextChangedListener(textWatcher);
    }

    //获得时间段
    public void selectDate() {
        // A time slot can be chosen only after a faculty is chosen, since facultyName is empty
        // until then.
        if (TextUtils.isEmpty(facultyName.getText())) {
            Toaster.show(this, R.string.register_info_sent);
        } else {
            showTimeDialog();
        }
    }

    //选择科室
    public void openFacultySelect() {
        // onActivityResult checks only resultCode, not this request code 1001.
        startActivityForResult(new Intent(this, RegisterFirstFacultyActivity.class), 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            String name = data.getStringExtra("faculty_name");
            // A missing faculty_id extra gives 0.
            facultyId = data.getLongExtra("faculty_id", 0L);
            facultyName.setText(name);
            // Clearing the slot forces the user to choose again for the new faculty. It also makes
            // the watcher disable submit.
            ghTime.setText("");
            // The activity serves as both the context and the listener of the task that loads the
            // faculty's time slots.
            new RegisterFacultyTimeListTask(this, this).setFacultyId(facultyId).refresh();
        }
    }

    private void restoreState(Bundle savedInstanceState) {
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Submit is re-evaluated after every change to any of the five watched fields.
            if (isFormFilled()) {
                submitButton.setEnabled(true);
            } else {
                submitButton.setEnabled(false);
            }
        }
    };

    /**
     * Checks only that text is present. The radio groups are not checked, and a field of only
     * spaces counts as filled.
     */
    final boolean isFormFilled() {
        return
                !TextUtils.isEmpty(facultyName.getText())
                        && !TextUtils.isEmpty(ghTime.getText())
                        && !TextUtils.isEmpty(userName.getText())
                        && !TextUtils.isEmpty(userCard.getText())
                        && !TextUtils.isEmpty(phone.getText());
    }

    //提交基本信息
    public void submitRegister() {

        // The phone is validated only when its trimmed text is non-empty, and ValidUtils receives
        // the untrimmed text.
        if (phone.getText().toString().trim().length() > 0) {
            if (!ValidUtils.isValidPhone(phone.getText().toString())) {
                Toaster.show(this, R.string.phone_required);
                return;
            }
        }

        RegisterInfoModel model = new RegisterInfoModel();

        model.patientId = patientModel.id;
        model.facultyId = facultyId;
        // A trimmed length of 10 or more keeps the first 10 characters of the untrimmed text. A
        // 16-character slot is sent cut to 10, while a 9-character slot is sent whole.
        if (ghTime.getText().toString().trim().length() > 9) {        //调取时间的前10位
            model.date = ghTime.getText().toString().substring(0, 10);
        } else {
            model.date = ghTime.getText().toString();
        }
        // Period "1" means amRadio is checked. Any other state, including neither button checked,
        // gives "2".
        if (amRadio.isChecked()) {
            model.period = "1";
        } else {
            model.period = "2";
        }
        model.registerType = "1";
        model.name = userName.getText().toString();

        // This uses the same sex mapping as initViews: firstRadio means "1", otherwise "2".
        if (firstRadio.isChecked()) {
            model.sex = "1";
        } else {
            model.sex = "2";
        }

        model.phone = phone.getText().toString();
        model.idCard = userCard.getText().toString();

        // The activity is both context and listener of the submit task, and onSuccess handles its
        // result.
        new RegisterSubmitTask(this, this).applyModel(model).refresh();
    }


    public void onSubmitSuccess(String data) {
        // The returned string is ignored, and success simply closes the form.
        finish();
    }

    /**
     * Replaces the array that the next showTimeDialog call will list.
     */
    public void setTimeItems(CharSequence[] timeItems) {
        this.timeItems = timeItems;
    }

}
