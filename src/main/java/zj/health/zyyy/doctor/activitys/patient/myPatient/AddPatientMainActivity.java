/*
 * Entry screen for adding a patient: it sets the layout, title and click binding, and
 * openSendActivity, run when the bound send view is clicked, starts AddPatientCodeSendActivity.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import zj.health.zyyy.doctor.R;
import android.content.Intent;
import android.os.Bundle;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.base.BaseActivity;

@Instrumented
public class AddPatientMainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_patient_main);
        // Injection must follow setContentView so that the send view exists when its click
        // listener is attached.
        ButterKnife.inject(this);
        new HeaderView(this).setTitle(R.string.add_patient_title);
        ActivityInfo.endTraceActivity(getClass().getName());
    }


    public void openSendActivity() {
        startActivity(new Intent(this, AddPatientCodeSendActivity.class));
    }
}
