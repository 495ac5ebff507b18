/*
 * Loads one check record through QuestionJcdDetailTask by its question id and shows it. onCreate
 * binds the views, restores questionId from saved state, sets the header and starts the task with
 * questionId as the test number. onSuccess casts the result to JcdModel and passes it to
 * showDetail, which fills the five TextViews. The examination id shown here comes from
 * model.examinationId, while JcdDetailMainActivity shows model.id.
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
import zj.health.zyyy.doctor.activitys.check.model.JcdModel;
import zj.health.zyyy.doctor.activitys.check.task.QuestionJcdDetailTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;

@Instrumented
public class QuestionJcdDetailMainActivity extends BaseLoadingActivity {

    String questionId;

    TextView examinationId;
    TextView itemName;
    TextView checkDate;
    TextView result;
    TextView conclusion;


    @Override
    public void onSuccess(Object result) {
        showDetail((JcdModel) result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_jcd_detail_main);
        ButterKnife.inject(this);
        // Runs before loadDetail, so a recreated activity requests the same questionId that it
        // saved.
        restoreState(savedInstanceState);

        new HeaderView(this).setTitle(R.string.jcd_detail_title);
        loadDetail();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void loadDetail() {
        // refresh() starts the load with questionId as the test number; the result is handled in
        // onSuccess, which casts it to JcdModel.
        new QuestionJcdDetailTask(this, this).setTestNo(questionId).refresh();
    }

    private void restoreState(Bundle savedInstanceState) {
        // On a first launch the bundle passed in is null, and unlike the loadModel methods this
        // one does not check for that before calling the helper.
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs after super, so the helper adds the activity's fields, including questionId, to a
        // bundle that already holds the base state.
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    /**
     * Public so that onSuccess can pass it the loaded model; every field is copied straight from
     * the model into its matching TextView.
     */
    public void showDetail(JcdModel model) {
        // 检查编号
        examinationId.setText(model.examinationId);
        // 项目名称
        itemName.setText(model.itemName);
        // 检查日期
        checkDate.setText(model.checkDate);
        //检查结果
        result.setText(model.result);
        // 检查结论
        conclusion.setText(model.conclusion);
    }

}
