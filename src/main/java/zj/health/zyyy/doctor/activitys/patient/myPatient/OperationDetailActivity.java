/*
 * Shows one operation entry whose kind is given by type "4", "5" or "6". onCreate sets the layout,
 * restores saved fields, binds views with ButterKnife and then calls loadDetail. loadDetail picks
 * the header title and starts an OperationDetailTask with content_id and type. The task's result
 * comes back through onSuccess, and showDetail writes it into the three text views.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.R;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.activitys.patient.model.OperationModel;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.OperationDetailTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;

@Instrumented
public class OperationDetailActivity extends BaseLoadingActivity {
    /**
     * Filled from the "type" and "content_id" extras by the extra injector; both are sent as
     * request parameters, and type also selects the title.
     */
    String type;
    long content_id;
    TextView name;
    TextView content;
    TextView create_time;

    @Override
    public void onSuccess(Object data) {
        showDetail((OperationModel) data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operation_detail);
        // Restore runs before loadDetail so that, after recreation, the request uses the saved
        // type and content_id.
        restoreState(savedInstanceState);
        // Views must be bound before loadDetail, because the task it starts later calls showDetail
        // on these fields.
        ButterKnife.inject(this);
        loadDetail();
        // Closes the trace opened at the top of onCreate, so any new setup step belongs between
        // the two calls.
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void loadDetail() {

        // For any other type no HeaderView is created, yet the request is still sent. For example,
        // type "5" sets title5 and requests (content_id, "5").
        if ("4".equals(type)) {
            new HeaderView(this).setTitle(R.string.zj_health_operation_title4);
        } else if ("5".equals(type)) {
            new HeaderView(this).setTitle(R.string.zj_health_operation_title5);
        } else if ("6".equals(type)) {
            new HeaderView(this).setTitle(R.string.zj_health_operation_title6);
        }
        new OperationDetailTask(this, this).setContentParams(content_id,type).refresh();
    }

    private void restoreState(Bundle savedInstanceState) {
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    public void showDetail(OperationModel model) {
        name.setText(model.name);
        content.setText(model.content);
        create_time.setText(model.createTime);
    }

}
