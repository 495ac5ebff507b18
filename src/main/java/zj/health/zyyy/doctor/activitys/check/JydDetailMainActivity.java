/*
 * Shows one test record that the caller passes in. loadModel reads a JydModel from the "model"
 * intent extra. showDetail puts the model's specimen type and name into two TextViews and its
 * items into a ScrollListView through ListItemCheckJydMainListAdapter. onCreate sets the layout,
 * binds views, loads the model, sets the header title and displays the record in that order,
 * because showDetail needs both the bound views and the model. onSaveInstanceState saves state
 * through InstanceStateHelper, and loadModel restores it.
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
import zj.health.zyyy.doctor.base.BaseActivity;
import zj.health.zyyy.doctor.ui.ScrollListView;

@Instrumented
public class JydDetailMainActivity extends BaseActivity {

    TextView testName;
    TextView sampleType;
    ScrollListView listView;

    private JydModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jyd_detail_main);
        ButterKnife.inject(this);
        loadModel(savedInstanceState);
        new HeaderView(this).setTitle(R.string.jcd_detail_title);

        showDetail();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void showDetail() {
        // Note the pairing: testName shows the specimen type and sampleType shows the specimen
        // name, so the field names do not match what they display.
        testName.setText(model.specimenType);//  样本类型
        sampleType.setText(model.specimenName);// 样本名称


        // Each call to showDetail creates a new adapter and attaches it before setItems passes it
        // model.items.
        ListItemCheckJydMainListAdapter adapter = new ListItemCheckJydMainListAdapter(this);
        listView.setAdapter(adapter);
        adapter.setItems(model.items);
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
            // A missing extra gives null here rather than throwing, and showDetail then reads that
            // null model.
            model = (JydModel) getIntent().getSerializableExtra("model");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Runs after super, so the base state is stored first and the helper adds this activity's
        // fields to the same bundle.
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }
}
