/*
 * Runs a form for booking a bed for AppContext.currentPatient. Diagnosis, faculty, medical group
 * and bx faculty come back from child screens through onActivityResult, the bed degree from three
 * selectable texts, the bed type from three radio buttons and the in time from a date picker. The
 * chosen values live in fields that onSaveInstanceState stores through InstanceStateHelper and
 * initState restores on creation. submit checks that five inputs are filled, then passes
 * everything with the name, age, sex and card values to an AppiontmentBedTask, and onSuccess opens
 * MyPatientMainActivity.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import java.util.Calendar;

import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.HeaderView;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.AppiontmentBedTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.util.DateUtils;
import zj.health.zyyy.doctor.util.IntentUtils;
import zj.health.zyyy.doctor.util.Toaster;

@Instrumented
public class AppiontmentBedInfoActivity extends BaseLoadingActivity {

    /**
     * name, age, sex, treateCard and idCard are passed unchanged in submit; nothing on this screen
     * edits them.
     */
    String name;
    long age;
    String sex;
    String treateCard;
    String idCard;
    String degree;
    /**
     * facultyId, markFacultyId and medicalGroupId stay 0 until the matching child screen returns
     * RESULT_OK, and also when its reply carries no id.
     */
    long facultyId;
    long markFacultyId;
    long medicalGroupId;
    String bedType;

    DatePickerDialog datePicker;
    /**
     * Captured when the activity is built and moved one day ahead in initDefaults; it is both the
     * bound onDateSet compares against and the date the picker opens on.
     */
    Calendar calendar = Calendar.getInstance();

    DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            Calendar c = Calendar.getInstance();
            // c keeps the time of day from its own creation, which is later than calendar's, so
            // picking tomorrow passes while today fails: with calendar at tomorrow 09:00, picking
            // tomorrow at 09:05 gives c at tomorrow 09:05, which is after it.
            c.set(year, monthOfYear, dayOfMonth);
            if (c.after(calendar)) {
                inTime.setText(DateUtils.formatDate(c.getTime()));
            } else {
                Toaster.show(AppiontmentBedInfoActivity.this, R.string.str_iap_waring5);
            }
        }
    };

    EditText bedNum;
    LinearLayout diagnosisLayout;
    TextView diagnosisText;
    TextView bedText1;
    TextView bedText2;
    TextView bedText3;
    ImageView bedImage1;
    ImageView bedImage2;
    ImageView bedImage3;
    LinearLayout facultyLayout;
    TextView facultyText;
    LinearLayout medicalGroupLayout;
    TextView medicalGroupText;
    RadioButton radio1;
    RadioButton radio2;
    RadioButton radio3;
    Button submitButton;
    TextView inTime;
    ImageView dateSelect;
    LinearLayout bxFacultyLayout;
    TextView bxFacultyText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        // setContentView must come before ButterKnife.inject so the ids can be found, and inject
        // must come before initDefaults, which uses the views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.doctor_appiontment_bed_info_activity);
        ButterKnife.inject(this);
        initState(savedInstanceState);
        new HeaderView(this).setTitle(R.string.str_patient_appionntment_bed_header);
        initDefaults();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void initDefaults() {
        // The same watcher is attached to each of the five fields isInputComplete checks; its
        // callbacks are empty, so typing changes no state.
        diagnosisText.addTextChangedListener(textWatcher);
        facultyText.addTextChangedListener(textWatcher);
        medicalGroupText.addTextChangedListener(textWatcher);
        bedNum.addTextChangedListener(textWatcher);
        inTime.addTextChangedListener(textWatcher);
        bedText1.setSelected(true);
        bedImage1.setVisibility(View.VISIBLE);
        // Must match the selection shown by bedText1 and bedImage1 above. selectBed1 sets the
        // same three values.
        degree = getString(R.string.str_doctor_life_code);
        radio1.setChecked(true);
        calendar.add(Calendar.DAY_OF_YEAR, 1);
    }

    private void createDatePicker() {
        // Built fresh on each showDatePicker call, so it always opens on calendar's date rather
        // than the last pick.
        datePicker = new DatePickerDialog(this, dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * selectBed1 to selectBed3 keep exactly one bed text selected with its image shown, and set
     * degree to that choice's string resource.
     */
    public void selectBed1() {
        bedText1.setSelected(true);
        bedImage1.setVisibility(View.VISIBLE);
        degree = getString(R.string.str_doctor_life_code);

        bedText2.setSelected(false);
        bedImage2.setVisibility(View.GONE);

        bedText3.setSelected(false);
        bedImage3.setVisibility(View.GONE);
    }

    public void selectBed2() {
        bedText2.setSelected(true);
        bedImage2.setVisibility(View.VISIBLE);
        degree = getString(R.string.str_doctor_pay_attention);

        bedText1.setSelected(false);
        bedImage1.setVisibility(View.GONE);

        bedText3.setSelected(false);
        bedImage3.setVisibility(View.GONE);
    }

    public void selectBed3() {
        bedText3.setSelected(true);
        bedImage3.setVisibility(View.VISIBLE);
        degree = getString(R.string.str_doctor_key_observation);

        bedText2.setSelected(false);
        bedImage2.setVisibility(View.GONE);

        bedText1.setSelected(false);
        bedImage1.setVisibility(View.GONE);
    }

    public void chooseDiagnosis() {
        // Request codes 1000 to 1003 route each child screen's reply in onActivityResult; the
        // diagnosis screen also receives flag 1.
        startActivityForResult(new Intent(this, PatientCheckItemSearchListActivity.class).putExtra("flag", 1), 1000);
    }

    public void chooseMedicalGroup() {
        startActivityForResult(new Intent(this, MedicalGroupListActivity.class), 1002);
    }

    public void chooseFaculty() {
        startActivityForResult(new Intent(this, RegisterFirstFacultyActivity.class), 1001);
    }

    public void showDatePicker() {
        createDatePicker();
        datePicker.show();
    }

    public void chooseBxFaculty() {
        startActivityForResult(new Intent(this, RegisterFirstFacultyActivity.class), 1003);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as the user backing out, leaves the fields as they
        // were.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1000) {
                String diagnosis = data.getStringExtra("diagnosis");
                diagnosisText.setText(diagnosis);
            } else if (requestCode == 1001) {
                String str = data.getStringExtra("faculty_name");
                facultyId = data.getLongExtra("faculty_id", 0);
                facultyText.setText(str);
            } else if (requestCode == 1002) {
                String str = data.getStringExtra("medical_group");
                medicalGroupId = data.getLongExtra("medical_group_id", 0);
                medicalGroupText.setText(str);
            } else if (requestCode == 1003) {
                String str = data.getStringExtra("faculty_name");
                markFacultyId = data.getLongExtra("faculty_id", 0);
                bxFacultyText.setText(str);
            }
        }
    }

    /**
     * Checks the five text inputs in order and returns false at the first empty one; degree and
     * bed type are not checked because initDefaults already selects bed 1 and radio1.
     */
    final boolean isInputComplete() {
        if (TextUtils.isEmpty(diagnosisText.getText())) {
            return false;
        } else if (TextUtils.isEmpty(facultyText.getText())) {
            return false;
        } else if (TextUtils.isEmpty(medicalGroupText.getText())) {
            return false;
        } else if (TextUtils.isEmpty(bedNum.getText())) {
            return false;
        } else if (TextUtils.isEmpty(inTime.getText())) {
            return false;
        } else {
            return true;
        }
    }

    public void submit() {
        if (!isInputComplete()) {
            return;
        }
        // The checked radio decides bedType at submit time; if none is checked, bedType keeps
        // whatever value it already held.
        if (radio1.isChecked()) {
            bedType = getString(R.string.str_bed_type_of_common);
        } else if (radio2.isChecked()) {
            bedType = getString(R.string.str_bed_type_of_vip);
        } else if (radio3.isChecked()) {
            bedType = getString(R.string.str_bed_type_of_special);
        }
        // Diagnosis and in time are sent as their shown text, while the bed number text is parsed
        // as a long; refresh starts the task.
        new AppiontmentBedTask(this, this).setAppointmentParams(AppContext.currentPatient.id, name, sex, age, treateCard, idCard, diagnosisText.getText().toString(), degree, facultyId, medicalGroupId, bedType, inTime.getText().toString(), Long.parseLong(bedNum.getText().toString()), markFacultyId).refresh();
    }

    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }
    };

    /**
     * loader is cast to String, so the task's result must be a String.
     */
    @Override
    public void onSuccess(Object loader) {
        goToMyPatientMain((String) loader);
    }

    private void initState(Bundle savedInstanceState) {
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // super runs first so the framework's own view state is written before the field values
        // are added to outState.
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    public void goToMyPatientMain(final String result) {
        IntentUtils.start(this, MyPatientMainActivity.class);
    }
}
