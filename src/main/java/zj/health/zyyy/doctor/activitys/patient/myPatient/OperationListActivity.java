/*
 * Hosts the operation record list for one patient. onCreate loads a layout with a fragment
 * container, restores patientId and titles the header. It then places an OperationListFragment
 * built from patientId into R.id.mContainer.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;

@Instrumented
public class OperationListActivity extends BaseFragmentActivity {

    long patientId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zj_health_activity_with_fragment);
        // Restoring before showList makes a recreated activity pass its saved patientId to the new
        // fragment.
        restoreState(savedInstanceState);
        new HeaderView(this).setTitle(R.string.operation_list_title);
        showList();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    /**
     * replace removes any fragment already in the container, so running this again after
     * recreation leaves one list instead of stacking a second.
     */
    private void showList() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.mContainer, OperationListFragment.newInstance(patientId))
                .commit();
    }

    private void restoreState(Bundle savedInstanceState) {
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }
}
