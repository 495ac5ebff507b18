/*
 * Shows a titled screen that hosts an AdvisorsQuestionListFragment, and the fragment does the list
 * loading itself. The activity holds no data of its own. It only restores and saves instance state
 * through InstanceStateHelper and swaps the fragment into the layout.
 */
package zj.health.zyyy.doctor.activitys.news;

import android.os.Bundle;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;

@Instrumented
public class AdvisorsQuestionListActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_ask_list);
        // Runs on every creation, including the first, so InstanceStateHelper can receive a null
        // bundle.
        restoreState(savedInstanceState);
        new HeaderView(this).setTitle(R.string.advisors_put_question);
        showQuestionFragment();

        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void showQuestionFragment() {
        AdvisorsQuestionListFragment fragment = AdvisorsQuestionListFragment.ensureItems();
        // replace puts a fresh fragment into the container on each onCreate, including after
        // recreation.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_layout, fragment).commit();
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
