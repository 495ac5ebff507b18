package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.base.BaseActivity;

/**
 * Entry screen whose only action opens AddPatientCodeSendActivity.
 */
@Instrumented
public class AddPatientMainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(2130903181);
        ButterKnife.inject(this);
        new HeaderView(this).setTitle(2131493327);
        ActivityInfo.endTraceActivity(getClass().getName());
    }


    /**
     * Passes no extras, so the target screen loads its code by itself.
     */
    public void openSendActivity() {
        startActivity(new Intent(this, AddPatientCodeSendActivity.class));
    }
}
