/*
 * Hosts the detail fragment for one drug. On first launch the drug id and name come from the "id"
 * and "name" intent extras. After recreation InstanceStateHelper restores them instead. They then
 * drive the fragment and the header title.
 */
package zj.health.zyyy.doctor.activitys.drug;

import android.os.Bundle;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;

@Instrumented
public class DrugDetailActivity extends BaseFragmentActivity {

    long drugId;
    String drugName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_container);
      // Must run before showFragment and the header title, because both read drugId and drugName.
      loadExtras(savedInstanceState);
        showFragment();

        new HeaderView(this).setTitle(drugName);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

  private void loadExtras(Bundle savedInstanceState) {

    if (savedInstanceState == null) {
      // Without an "id" extra, drugId is 0, and without a "name" extra, drugName is null.
      drugId = getIntent().getLongExtra("id", 0);
      drugName = getIntent().getStringExtra("name");
    } else {
      InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
    }
  }

  private void showFragment() {
        // replace removes any fragment already in content_frame, so a recreated activity holds one
        // fresh fragment rather than two.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, DetailFragment.newInstance(drugId)).commit();
    }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Paired with the restore call in loadExtras, which reads this state instead of the intent
    // after recreation.
    InstanceStateHelper.saveInstanceState(this, outState);
  }
}
