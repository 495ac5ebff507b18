/*
 * Hosts the body-class list for one code. onCreate sets a layout with a fragment container,
 * restores code and titles the header. It then places a PatientCheckBodyListFragment made from
 * code into R.id.mContainer.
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
public class PatientCheckBodyListActivity extends BaseFragmentActivity {

    long code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zj_health_activity_with_fragment);
        // Restoring before showList means a recreated activity hands its saved code to the new
        // fragment.
        restoreState(savedInstanceState);
        new HeaderView(this).setTitle(R.string.check_body_title);
        showList();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    /**
     * replace swaps out whatever fragment the container already holds, so a second call leaves one
     * list, not two.
     */
    private void showList() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.mContainer, PatientCheckBodyListFragment.newInstance(code))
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
