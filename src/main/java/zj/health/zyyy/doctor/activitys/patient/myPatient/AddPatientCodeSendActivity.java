/*
 * Shows an invitation code as text and as a QR image, and sends that code to a phone number the
 * user types. onCreate binds the views, then loadData starts a fetch task and attaches the phone
 * watcher; onSuccess casts the task result to a String and hands it to showCode. The watcher
 * enables submit while the phone field is non-empty. submit checks the number fully before
 * starting the send task with the displayed code, and onSendSuccess shows a confirmation and
 * closes the screen.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import zj.health.zyyy.doctor.R;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.google.zxing.WriterException;
import com.zxing.encoding.EncodingHandler;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.AddPatientCodeGetTask;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.AddPatientCodeSendTask;
import zj.health.zyyy.doctor.base.BaseLoadViewActivity;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.ValidUtils;

@Instrumented
public class AddPatientCodeSendActivity extends BaseLoadViewActivity {

    TextView invitationCode;

    Button submitButton;

    EditText phone;

    ImageView qrImage;

    @Override
    protected int getLayoutId() {
        return R.id.pb_loading;
    }

    @Override
    protected int getListViewId() {
        return R.id.view_1de;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_patient_code_send);
        // Views must be injected before loadData, which attaches a listener to phone and would
        // otherwise hit a null field.
        ButterKnife.inject(this);
        new HeaderView(this).setTitle(R.string.add_patient_code_title);
        loadData();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void loadData() {
        new AddPatientCodeGetTask(this, this).refresh();
        phone.addTextChangedListener(textWatcher);
    }


    @Override
    public void onSuccess(Object result) {
        showCode((String) result);
    }

    // Enables the submit button only once a phone number was entered
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Runs on every edit, so the button follows the field: typing "1" enables it and
            // deleting back to empty disables it.
            submitButton.setEnabled(hasPhone());
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    final boolean hasPhone() {
        return !TextUtils.isEmpty(phone.getText());
    }

    public void submit() {
        // hasPhone only requires some text, so this full check is what rejects a malformed number,
        // showing a toast instead of sending.
        if (!ValidUtils.isValidPhone(phone.getText().toString())) {
            Toaster.show(AddPatientCodeSendActivity.this, R.string.phone_required);
        } else {
            // Sends the code as invitationCode currently displays it, together with the typed
            // phone number.
            new AddPatientCodeSendTask(this, this).setSendParams(invitationCode.getText().toString(), phone.getText().toString()).refresh();
        }
    }

    public void showCode(String code) {
        // A null, empty or whitespace-only code leaves both the text and the image untouched.
        if (code != null && code.trim().length() > 0) {
            invitationCode.setText(code);
            try {
                // 350 is the width and height of the QR code bitmap
                Bitmap qrCodeBitmap = EncodingHandler.createQRCode(code, 350);
                qrImage.setImageBitmap(qrCodeBitmap);
            } catch (WriterException e) {
                // If encoding fails, only the stack trace is printed; the code text set above
                // stays visible without an image.
                e.printStackTrace();
            }
        }
    }

    public void onSendSuccess(String error) {
        Toaster.show(this, R.string.add_patient_code_sent);
        finish();
    }
}
