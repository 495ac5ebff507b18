/*
 * Hosts the sub-class list for one drug class. On first launch the class id, relation id and
 * display name come from intent extras. After recreation InstanceStateHelper supplies them. They
 * then set the header title and build a DrugNextClassListFragment for that class.
 */
package zj.health.zyyy.doctor.activitys.drug;

import android.os.Bundle;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;

@SuppressWarnings("rawtypes")
@Instrumented
public class DrugNextClassListActivity extends BaseFragmentActivity {

    long classId;
    long relationId;
    String drugName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_container);
      // Must run before the title and fragment setup, because both read the fields it fills.
      loadExtras(savedInstanceState);

        new HeaderView(this).setTitle(drugName);

        showFragment();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void showFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content_frame, DrugNextClassListFragment.newInstance(classId, relationId)).commit();
    }

  private void loadExtras(Bundle savedInstanceState) {

    if (savedInstanceState == null) {
      // Missing extras default to 0 for both ids, and a missing name gives null.
      classId = getIntent().getLongExtra("id", 0l);
      relationId = getIntent().getLongExtra("relationId", 0l);
      drugName = getIntent().getStringExtra("name");
    } else {
      InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Paired with the restore call in loadExtras, which reads this state instead of the intent
    // after recreation.
    InstanceStateHelper.saveInstanceState(this, outState);
  }
}
