/*
 * Hosts the patient record list. It restores his_zyxh and bah, sets the header title, and places a
 * PatientRecodeListFragment built from those two values into the mContainer view.
 */
package zj.health.zyyy.doctor.activitys.patient;

import zj.health.zyyy.doctor.R;
import android.os.Bundle;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;

@Instrumented
public class PatientRecodeListActivity extends BaseFragmentActivity {
    // Extras are filled by PatientRecodeListActivity$$ExtraInjector
    String his_zyxh;
    String bah;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        // mContainer, the target of the fragment transaction, comes from this layout, so the
        // layout has to be set before showFragment runs.
        setContentView(R.layout.activity_patient_ask_list);
        restoreState(savedInstanceState);
        new HeaderView(this)
                .setTitle(R.string.patient_recode_title);
        // showFragment runs on every creation, recreation included, and replace swaps any fragment
        // already in mContainer for a new one built from the current bah and his_zyxh.
        showFragment();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void showFragment() {
        // newInstance takes bah first and his_zyxh second.
        getSupportFragmentManager().beginTransaction().replace(R.id.mContainer, PatientRecodeListFragment.newInstance(bah, his_zyxh)).commit();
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
