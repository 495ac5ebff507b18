/*
 * Loads one test record through QuestionJydDetailTask by its question id and shows it. onCreate
 * binds the views, restores questionId, sets the header and starts the task. onSuccess casts the
 * result to JydModel. showDetail fills five TextViews and hands model.items to a new
 * ListItemCheckJydMainListAdapter. onSaveInstanceState writes questionId back to the bundle, so a
 * recreated activity reloads the same record.
 */
package zj.health.zyyy.doctor.activitys.check;

import zj.health.zyyy.doctor.R;
import android.os.Bundle;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.InstanceStateHelper;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.activitys.adapter.ListItemCheckJydMainListAdapter;
import zj.health.zyyy.doctor.activitys.check.model.JydModel;
import zj.health.zyyy.doctor.activitys.check.task.QuestionJydDetailTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.ui.ScrollListView;

@Instrumented
public class QuestionJydDetailMainActivity extends BaseLoadingActivity {

    TextView testName;
    TextView sampleType;
    TextView requestTime;
    TextView reviceTime;
    TextView collectTime;
    ScrollListView listView;

    String questionId;

    @Override
    public void onSuccess(Object result) {
        showDetail((JydModel) result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jyd_detail_main);
        ButterKnife.inject(this);
        // Must run before loadDetail, which passes questionId to the task.
        restoreState(savedInstanceState);
        setHeaderTitle();

        loadDetail();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void setHeaderTitle() {
        new HeaderView(this).setTitle(R.string.jyd_detail_title);
    }

    private void loadDetail() {
        // refresh() starts the load; the result is handled in onSuccess, which casts it to
        // JydModel.
        new QuestionJydDetailTask(this, this).setTestNo(questionId).refresh();
    }

    private void restoreState(Bundle savedInstanceState) {
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    public void showDetail(JydModel model) {
        // Note the pairing: testName shows the specimen type and sampleType shows the specimen
        // name.
        testName.setText(model.specimenType);// 样本类型
        sampleType.setText(model.specimenName);// 样本名称
        requestTime.setText(model.requestTime);// 申请时间
        // reviceTime holds the receive time; the field keeps the spelling of its view id,
        // revice_time.
        reviceTime.setText(model.receiveTime);// 送检时间
        collectTime.setText(model.collectTime);//采样时间


        // Each call creates a new adapter, so a repeated onSuccess replaces the list rather than
        // adding to it.
        ListItemCheckJydMainListAdapter adapter = new ListItemCheckJydMainListAdapter(this);
        listView.setAdapter(adapter);
        adapter.setItems(model.items);
    }

}
