/*
 * Opens the follow-up class navigation. It sets a fixed header title from resources and places a
 * SuifangFirstClassListFragment in the container. Unlike the next two screens, it reads no extras
 * and saves no state.
 */
package zj.health.zyyy.doctor.activitys.patient.suifang;

import android.os.Bundle;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;

//一级分类 随访
@Instrumented
public class SuifangFirstClassListActivity extends BaseFragmentActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        HeaderView headerView = new HeaderView(this);
        headerView.setTitle(R.string.title_list_suifang_follow_class);
        addFragment();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void addFragment() {
        // Using replace rather than add leaves a single fragment in framelayout_parent.
        getSupportFragmentManager().beginTransaction().replace(R.id.framelayout_parent, SuifangFirstClassListFragment.ensureItems()).commit();
    }
}
