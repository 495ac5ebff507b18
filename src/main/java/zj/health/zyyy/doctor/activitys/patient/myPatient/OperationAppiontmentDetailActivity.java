/*
 * Shows the details of one operation appointment. onCreate restores type and contentId, binds the
 * text views and starts OperationAppiontmentDetailTask with those two values. The task's result
 * reaches onSuccess, which casts it to OperationAppiontmentModel and passes it to showDetail to
 * fill the five views.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.InstanceStateHelper;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.patient.model.OperationAppiontmentModel;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.OperationAppiontmentDetailTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;

/**
 * 手术预约详情
 */
@Instrumented
public class OperationAppiontmentDetailActivity extends BaseLoadingActivity {

    /**
     * type and contentId are the request parameters, saved and restored through the Icicle class
     * via InstanceStateHelper.
     */
    String type;
    long contentId;
    TextView facultyView;
    TextView statusView;
    TextView scheduleTypeView;
    TextView ghTimeView;
    TextView updateTimeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.operation_appiontment_detail_activity);
        // Restoring state and binding views must both come before loadDetail. The task reads
        // contentId and type, and its result is written into the bound views.
        restoreState(savedInstanceState);
        ButterKnife.inject(this);
        loadDetail();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void loadDetail(){
        new HeaderView(this).setTitle(R.string.outpatient_detail);
        // setContentParams returns the task so refresh can be chained. refresh starts the load
        // whose result arrives in onSuccess.
        new OperationAppiontmentDetailTask(this, this)
                .setContentParams(contentId, type)
                .refresh();
    }

    private void restoreState(Bundle savedInstanceState) {
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    /**
     * data must be an OperationAppiontmentModel, or the cast throws.
     */
    @Override public void onSuccess(Object data) {
        showDetail((OperationAppiontmentModel) data);
    }

    public void showDetail(OperationAppiontmentModel model){
        facultyView.setText(model.faculty);
        // Status codes "1" to "4" each pick a string resource. Any other value, including null,
        // leaves statusView's text unchanged, because the constant is the receiver of equals.
        if("1".equals(model.status)){
            statusView.setText(R.string.operation_appointment_status_1);
        } else if("2".equals(model.status)){
            statusView.setText(R.string.operation_appointment_status_2);
        } else if("3".equals(model.status)){
            statusView.setText(R.string.operation_appointment_status_3);
        } else if("4".equals(model.status)){
            statusView.setText(R.string.operation_appointment_status_4);
        }
        // Only "1" selects gh_type_1. For example, "2", an empty string or null all show
        // gh_type_2.
        scheduleTypeView.setText("1".equals(model.scheduleType) ? getString(R.string.gh_type_1) : getString(R.string.gh_type_2));
        ghTimeView.setText(model.ghTime);
        // The time strings are shown exactly as the model holds them.
        updateTimeView.setText(model.updateTime);
    }
}
