/*
 * Hosts the department list. It sets a single frame layout, titles the header, and places a new
 * MedicalGroupListFragment in the frame, which later returns the chosen department to the caller.
 * Instance fields are saved and restored through InstanceStateHelper.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.R;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;

/**
 * 科室列表
 */
@Instrumented
public class MedicalGroupListActivity extends BaseFragmentActivity{
    /**
     * 该页面用来显示科室列表
     *
     * @param savedInstanceState 恢复状态参数
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_framelayout_act);
        injectFields(savedInstanceState);
       ButterKnife.inject(this);
        HeaderView headerView = new HeaderView(this);
        headerView.setTitle(R.string.medical_group);//头部视图，设置标题：科室列表
        showListFragment();//该方法用来展示科室列表
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    /**
     * 该方法用来展示科室列表
     */
    private void showListFragment() {
        // Runs on every onCreate, including after recreation, so a fragment the system restored
        // into R.id.frame is swapped for a fresh one. commit only schedules the transaction.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame, MedicalGroupListFragment.ensureItems()).commit();
    }

    private void injectFields(Bundle savedInstanceState) {
InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }
}
