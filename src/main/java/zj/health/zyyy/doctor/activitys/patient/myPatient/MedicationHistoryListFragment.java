/*
 * Paged list of medication history entries for one patient. The overrides give the
 * PagedItemFragment base class an empty backing list, a MedicationHistoryListTask set up with
 * patientId as the requester, and a ListItemMedicationHistoryListAdapter over the list.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.activitys.adapter.ListItemMedicationHistoryListAdapter;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.MedicationHistoryListTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;

public class MedicationHistoryListFragment extends PagedItemFragment {
  long patientId;

  /**
   * Stores the id in the arguments Bundle under "patient_id", because Android keeps a fragment's
   * arguments when it recreates the fragment.
   */
  public static MedicationHistoryListFragment newInstance(long patientId) {
    MedicationHistoryListFragment instance = new MedicationHistoryListFragment();

    Bundle args = new Bundle();
    args.putLong("patient_id", patientId);
    instance.setArguments(args);

    return instance;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // patientId stays 0 unless this restore sets it, and createRequester passes whatever value it
    // holds.
    InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
  }

  @Override protected List createItems() {
    return new ArrayList<>();
  }

  @Override protected ListPagerRequestListener createRequester() {
    // The requester is the value that setId returns, so the task already carries the patient id.
    return new MedicationHistoryListTask(getActivity(), this).setId(patientId);
  }

  @Override protected FactoryAdapter newAdapter(List items) {
    return new ListItemMedicationHistoryListAdapter(getActivity(), items);
  }

  @Override public void onItemClick(ListView list, View view, int pos, long id) {
    super.onItemClick(list, view, pos, id);
    if (isActivityAttached()) {
    }
  }
}
