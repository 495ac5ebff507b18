/*
 * Shows the details of one bed booking. onCreate restores type and contentId, binds the text views
 * and starts OperationBedDetailTask with those values. The result reaches onSuccess, which casts
 * it to OperationBedModel and hands it to showDetail.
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
import zj.health.zyyy.doctor.activitys.patient.model.OperationBedModel;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.OperationBedDetailTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;

/**
 * 床位详情页面
 */
@Instrumented
public class OperationBedDetailActivity extends BaseLoadingActivity {

    /**
     * type and contentId are the request parameters, restored from saved state through
     * InstanceStateHelper.
     */
    String type;
    long contentId;
    TextView facultyView;
    TextView bedTypeView;
    TextView checkinTimeView;
    TextView preDayView;
    TextView statusView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.operation_bed_detail_activity);
        // Both restoring and binding come before loadDetail, which sends contentId and type and
        // later writes into the bound views.
        restoreState(savedInstanceState);
        ButterKnife.inject(this);
        loadDetail();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void loadDetail(){
        new HeaderView(this).setTitle(R.string.appointment_bed_detail);
        // setContentParams returns the task so refresh can be chained, and refresh starts the load
        // that ends in onSuccess.
        new OperationBedDetailTask(this, this)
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
     * data must be an OperationBedModel, or the cast throws.
     */
    @Override public void onSuccess(Object data) {
        showDetail((OperationBedModel) data);
    }

    public void showDetail(OperationBedModel detail){
        facultyView.setText(detail.faculty);
        // Only codes "1" to "3" map to a string. Any other status, including null, leaves
        // statusView as it was.
        if("1".equals(detail.status)){
            statusView.setText(R.string.operation_status_1);
        } else if("2".equals(detail.status)){
            statusView.setText(R.string.operation_status_2);
        } else if("3".equals(detail.status)){
            statusView.setText(R.string.operation_status_3);
        }
        bedTypeView.setText(detail.bedType);
        checkinTimeView.setText(detail.checkinTime);
        // The day string is appended to preDay. For example, preDay 3 shows "3" followed by the
        // text of R.string.day.
        preDayView.setText(detail.preDay + getString(R.string.day));
    }
}
