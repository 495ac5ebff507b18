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
  /**
   * Filled from the "patient_id" extra or from saved state by BundleHelper.restore, then handed to
   * the list fragment.
   */
  long patientId;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    ActivityInfo.startTraceActivity(getClass().getName());
    super.onCreate(savedInstanceState);
    setContentView(2130903097);
    // This must run before addListFragment, which reads patientId to build the fragment.
    injectExtras(savedInstanceState);
    new HeaderView(this).setTitle(2131493143);
    addListFragment();
    ActivityInfo.endTraceActivity(getClass().getName());
  }

  private void addListFragment() {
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
