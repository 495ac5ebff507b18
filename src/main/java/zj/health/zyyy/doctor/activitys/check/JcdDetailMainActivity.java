/*
 * Shows one check record that the caller passes in, without loading anything itself. onCreate sets
 * the layout and binds the views. loadModel then restores any saved fields and reads a JcdModel
 * from the "model" intent extra. showDetail copies the model's id, item name, date, result and
 * conclusion into the TextViews. showDetail reads model, so loadModel has to run before it.
 * onSaveInstanceState hands the activity to InstanceStateHelper to store its state.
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
import zj.health.zyyy.doctor.base.BaseActivity;

@Instrumented
public class JcdDetailMainActivity extends BaseActivity {

    TextView examinationId;
    TextView itemName;
    TextView checkDate;
    TextView result;
    TextView conclusion;

    private JcdModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_jcd_detail_main);
        ButterKnife.inject(this);
        // Runs after ButterKnife.inject and before showDetail, because showDetail needs both the
        // bound views and the model.
        loadModel(savedInstanceState);
        new HeaderView(this).setTitle(R.string.jcd_detail_title);

        showDetail();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void showDetail() {
        // 检查编号
        examinationId.setText(model.id + "");
        // 项目名称
        itemName.setText(model.itemName);
        // 检查日期
        checkDate.setText(model.checkDate);
        //检查结果
        result.setText(model.result);
        // 检查结论
        conclusion.setText(model.conclusion);
    }

    /**
     * Reads the intent extra, after restoring the saved fields when there is saved state. If the
     * cast fails, the error is only printed and model stays null.
     */
    private void loadModel(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
        }
        try {
            // The model is read from the intent on every call, even after state is restored, so a
            // recreated activity shows the same record as long as the intent still carries it.
            model = (JcdModel) getIntent().getSerializableExtra("model");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs after super, so the base state is stored first; InstanceStateHelper then adds this
        // activity's own fields to the same bundle.
        InstanceStateHelper.saveInstanceState(this, outState);
    }
}
