/*
 * Screen that shows one patient's medication history. onCreate calls InstanceStateHelper to
 * restore state, sets the header title, then puts a MedicationHistoryListFragment built from
 * patientId into the textContainer view. onSaveInstanceState hands the outgoing Bundle to the same
 * helper.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;

/**
 * 用药列表activity
 */
@Instrumented
public class MedicationHistoryListActivity extends BaseFragmentActivity {
  long patientId;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    ActivityInfo.startTraceActivity(getClass().getName());
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_patient_ask_list);
    // Must come before addListFragment, which reads patientId; until then the field holds its
    // default of 0.
    injectExtras(savedInstanceState);
    new HeaderView(this).setTitle(R.string.medication_history_title);
    addListFragment();
    ActivityInfo.endTraceActivity(getClass().getName());
  }

  private void addListFragment() {
    // replace swaps out any fragment already in textContainer instead of stacking a second list on
    // top of it.
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.textContainer, MedicationHistoryListFragment.newInstance(patientId))
        .commit();
  }

  private void injectExtras(Bundle savedInstanceState) {
    InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    InstanceStateHelper.saveInstanceState(this, outState);
  }
}
