/*
 * Shows the fee and payment state of one checked operation record. onCreate sets the layout,
 * restores type, content_id and check_name_s, binds views and calls loadDetail. loadDetail sets a
 * fixed title and starts an OperationRecordDetailTask with those three values. The task's result
 * arrives in onSuccess, and showDetail writes it to the four text views.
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
import zj.health.zyyy.doctor.activitys.patient.model.OperationRecordModel;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.OperationRecordDetailTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;

@Instrumented
public class OperationRecordDetailActivity extends BaseLoadingActivity {
    String type;
    long content_id;
    /**
     * Carries the check name from the list into the request, whereas the check_name TextView is
     * filled from the response's checkName.
     */
    String check_name_s;
    TextView check_name;
    TextView fee;
    TextView pay_statue;
    TextView create_time;

    @Override
    public void onSuccess(Object data) {
        showDetail((OperationRecordModel) data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operation_record_detail);
        restoreState(savedInstanceState);
        ButterKnife.inject(this);
        loadDetail();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void loadDetail() {
        new HeaderView(this).setTitle(R.string.zj_health_review_record_title);
        new OperationRecordDetailTask(this, this).setRecordParams(content_id, type, check_name_s).refresh();
    }

    private void restoreState(Bundle savedInstanceState) {
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    public void showDetail(OperationRecordModel model) {
        check_name.setText(model.checkName);
        // payStatus "0", "1" and "2" map to the pay_null, pay_part and pay_all strings, while any
        // other value or null leaves pay_statue unchanged. For example, "1" shows
        // zj_health_operation_pay_part.
        if ("0".equals(model.payStatus)) {
            pay_statue.setText(R.string.zj_health_operation_pay_null);
        } else if ("1".equals(model.payStatus)) {
            pay_statue.setText(R.string.zj_health_operation_pay_part);
        } else if ("2".equals(model.payStatus)) {
            pay_statue.setText(R.string.zj_health_operation_pay_all);
        }
        create_time.setText(model.createTime);
        // model.fee is the format argument of zj_health_operation_money_text, so that string
        // resource decides how the amount is shown.
        fee.setText(getString(R.string.zj_health_operation_money_text,model.fee));

    }

}
