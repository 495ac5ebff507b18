/*
 * Screen that shows the doctor's own patient list. onCreate restores saved state, sets the title
 * and puts a new MyPatientListFragment in the container, and onSaveInstanceState writes state back
 * through InstanceStateHelper.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.os.Bundle;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;

@Instrumented
public class MyPatientListActivity
        extends
        BaseFragmentActivity {

    @Override protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_ask_list);
        // State is restored after the layout is set. Each onCreate, even after recreation,
        // replaces the container with a new list fragment.
        restoreState(savedInstanceState);
        HeaderView headerView = new HeaderView(this);
        headerView.setTitle(R.string.my_patient_title);
        showPatientListFragment();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void showPatientListFragment() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, MyPatientListFragment.newInstance())
                .commit();
    }

    private void restoreState(Bundle savedInstanceState) {
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // super runs first, so the helper's entries are added on top of the base class's saved
        // state.
        InstanceStateHelper.saveInstanceState(this, outState);
    }
}
