/*
 * Shows the first-level drug class list under the drug-scan title by placing a new
 * DrugFirstClassListFragment in the container layout's content frame.
 */
package zj.health.zyyy.doctor.activitys.drug;

import android.os.Bundle;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;

@SuppressWarnings("rawtypes")
@Instrumented
public class DrugFirstClassListActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_container);

        // Uses a fixed string resource, so this screen needs no intent extras.
        new HeaderView(this).setTitle(R.string.title_drug_scan);

        showFragment();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void showFragment() {
        // Every onCreate, recreation included, replaces whatever fragment the container already
        // holds with a new one.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, DrugFirstClassListFragment.ensureItems()).commit();
    }
}
