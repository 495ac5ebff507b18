/*
 * Shows a patient's discomfort history by putting DiscomfortHistoryListFragment, built with the
 * patient id, into the mContainer of its layout. The id is restored in onCreate and saved back
 * through InstanceStateHelper.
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
public class DiscomfortHistoryListActivity extends BaseFragmentActivity {

    long patientId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_ask_list);
        restoreState(savedInstanceState);
        new HeaderView(this).setTitle(R.string.discomfort_history_title);
        // Runs after restoreState, so newInstance gets the restored id. replace runs on every
        // creation, including recreation, so any fragment the manager restored into mContainer is
        // swapped for a new one.
        showListFragment();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void showListFragment() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.mContainer,DiscomfortHistoryListFragment.newInstance(patientId))
                .commit();
    }

    private void restoreState(Bundle savedInstanceState) {
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this,outState);
    }
}
