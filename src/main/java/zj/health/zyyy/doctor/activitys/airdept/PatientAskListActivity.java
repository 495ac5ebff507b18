/*
 * Hosts a single PatientAskListFragment for the question id and type held in its fields, titles
 * the header, and keeps both fields across recreation through InstanceStateHelper. onCreate
 * restores state before it builds the fragment, so a recreated activity passes the restored values
 * on.
 */
package zj.health.zyyy.doctor.activitys.airdept;

import zj.health.zyyy.doctor.R;
import android.os.Bundle;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;

@Instrumented
public class PatientAskListActivity extends BaseFragmentActivity {

    long question_id;
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_ask_list);
        // Runs before showFragment so the fragment gets the restored values. Nothing in this class
        // reads the launching intent, so the fields keep whatever values they hold at this point.
        restoreState(savedInstanceState);
        showFragment();
        new HeaderView(this).setTitle(R.string.patient_ask_title);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    private void restoreState(Bundle state) {
        InstanceStateHelper.restoreInstanceState(this, state);
    }

    private void showFragment() {
        // Using replace rather than add keeps a single list fragment in mContainer.
        getSupportFragmentManager().beginTransaction().replace(R.id.mContainer, PatientAskListFragment.newInstance(question_id, type)).commit();
    }

}
