/*
 * Pre-fills a bed appointment form from the current patient held in AppContext and passes the
 * edited values on to AppiontmentBedInfoActivity. onCreate binds the views and calls
 * fillFromPatient. fillFromPatient attaches one shared watcher to all four text fields before
 * filling them, so the submit button's enabled state follows whether those fields are filled.
 * openInfoActivity parses the age and starts the info screen with each value as an extra.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import zj.health.zyyy.doctor.R;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.AppContext;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.activitys.patient.model.MyPatientModel;
import zj.health.zyyy.doctor.base.BaseActivity;

@Instrumented
public class AppiontmentBedMainActivity extends BaseActivity {

    /**
     * Set from AppContext.currentPatient in fillFromPatient; it must be non-null by then, because
     * its fields are read directly.
     */
    public MyPatientModel patientModel;
    EditText nameEdit;
    EditText ageEdit;
    EditText treatCardEdit;
    EditText idCardEdit;
    Button submitButton;
    RadioButton maleRadio;
    RadioButton femaleRadio;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appiontment_bed_main);
        ButterKnife.inject(this);
        new HeaderView(this).setTitle(R.string.appointment_bed_title);
        fillFromPatient();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void fillFromPatient() {
        patientModel = AppContext.currentPatient;
        // The listeners go on before setText, so the fills below fire the watcher and set the
        // button state from the patient's data; for example, an empty idCard leaves the button
        // disabled.
        nameEdit.addTextChangedListener(textWatcher);
        ageEdit.addTextChangedListener(textWatcher);
        treatCardEdit.addTextChangedListener(textWatcher);
        idCardEdit.addTextChangedListener(textWatcher);

        nameEdit.setText(patientModel.name);
        // Concatenating with "" turns the age into its text form, for example 42 becomes "42".
        ageEdit.setText("" + patientModel.age);
        treatCardEdit.setText(patientModel.treatCard);
        idCardEdit.setText(patientModel.idCard);
        // Only the string "1" selects male; any other value, including null, selects female.
        if ("1".equals(patientModel.sex)) {
            maleRadio.setChecked(true);
        } else {
            femaleRadio.setChecked(true);
        }
    }

    // Enables the submit button only once every field is filled in
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // A change in any of the four fields rechecks all four, so clearing one disables the
            // button again.
            submitButton.setEnabled(allFieldsFilled());
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    final boolean allFieldsFilled() {
        // Only emptiness is checked here; a non-numeric age passes this test and is caught in
        // openInfoActivity.
        return !TextUtils.isEmpty(nameEdit.getText()) && !TextUtils.isEmpty(ageEdit.getText()) && !TextUtils.isEmpty(treatCardEdit.getText())
                && !TextUtils.isEmpty(idCardEdit.getText());
    }

    /**
     * The age field must hold digits that fit in a long, because it is parsed here and sent as a
     * long; otherwise the age field takes focus and nothing opens. Sex goes out as "1" for male
     * and "2" otherwise.
     */
    public void openInfoActivity() {
        long age;
        try {
            age = Long.parseLong(ageEdit.getText().toString().trim());
        } catch (NumberFormatException e) {
            ageEdit.requestFocus();
            return;
        }
        startActivity(new Intent(this, AppiontmentBedInfoActivity.class)
                .putExtra("name", nameEdit.getText().toString())
                .putExtra("age", age)
                .putExtra("treate_card", treatCardEdit.getText().toString())
                .putExtra("id_card", idCardEdit.getText().toString())
                .putExtra("sex", maleRadio.isChecked() ? "1" : "2"));
    }
}
