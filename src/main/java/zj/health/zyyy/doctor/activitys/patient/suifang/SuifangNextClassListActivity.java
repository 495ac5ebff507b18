/*
 * Hosts the second-level follow-up class list under one parent class. The parent's name becomes
 * the header title and its id is passed to SuifangNextClassListFragment. InstanceStateHelper
 * restores itemId and title in onCreate and writes them back in onSaveInstanceState, so both
 * screens of the chain keep the same handling.
 */
package zj.health.zyyy.doctor.activitys.patient.suifang;

import android.os.Bundle;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;

@Instrumented
public class SuifangNextClassListActivity extends BaseFragmentActivity {

    long itemId;

    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        // Must come before the header and fragment are set up, since both depend on title and
        // itemId.
        injectExtras(savedInstanceState);
        HeaderView headerView = new HeaderView(this);
        headerView.setTitle(title);
        addFragment();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void addFragment() {
        // The parent id travels in the fragment's arguments through newInstance.
        getSupportFragmentManager().beginTransaction().replace(R.id.framelayout_parent, SuifangNextClassListFragment.newInstance(itemId)).commit();
    }

    private void injectExtras(Bundle savedInstanceState) {
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Called after super so the helper writes into the same bundle the framework saves.
        InstanceStateHelper.saveInstanceState(this, outState);
    }
}
