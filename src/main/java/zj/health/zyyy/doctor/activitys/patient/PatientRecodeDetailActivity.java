/*
 * Shows one patient record. On creation it inflates the layout, binds the views and starts a
 * PatientRecodeDetailTask queried by bah and auto_id. The task reports back through onSuccess,
 * which fills the header title and three text views from the returned PatientRecodeModel. auto_id
 * and bah go into the instance-state Bundle and are read back on creation, so the query can be
 * rebuilt after recreation.
 */
package zj.health.zyyy.doctor.activitys.patient;

import zj.health.zyyy.doctor.R;
import android.os.Bundle;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.InstanceStateHelper;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.activitys.patient.model.PatientRecodeModel;
import zj.health.zyyy.doctor.activitys.patient.task.PatientRecodeDetailTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;

@Instrumented
public class PatientRecodeDetailActivity extends BaseLoadingActivity {

    // Views are bound by PatientRecodeDetailActivity$$ViewInjector
    TextView bcjl;
    TextView sxgh;

    TextView sxsj;
    // Extras are filled by PatientRecodeDetailActivity$$ExtraInjector
    String auto_id;
    String bah;

    @Override
    public void onSuccess(Object result) {
        // The cast requires the task to deliver a PatientRecodeModel, and any other result type
        // throws ClassCastException.
        showDetail((PatientRecodeModel) result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject, which looks the three views up in it.
        setContentView(R.layout.activity_patient_recode_detail);
        // Restoring state before loadDetail lets the query use any restored auto_id and bah.
        restoreState(savedInstanceState);
        ButterKnife.inject(this);
        loadDetail();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void loadDetail() {
        // setQuery takes bah first and auto_id second, the reverse of the field order.
        new PatientRecodeDetailTask(this, this)
                .setQuery(bah, auto_id)
                .refresh();
    }

    private void restoreState(Bundle savedInstanceState) {
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    public void showDetail(final PatientRecodeModel model) {
        new HeaderView(this)
                .setTitle(model.title);
        // These fields are null until ButterKnife.inject has run, so a result delivered earlier
        // would throw here.
        bcjl.setText(model.courseRecord);
        sxgh.setText(model.writerNo);
        sxsj.setText(model.writeTime);
    }
}
