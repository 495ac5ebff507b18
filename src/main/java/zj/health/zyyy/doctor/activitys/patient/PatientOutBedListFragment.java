/*
 * Shows a paged list of patients who have left their beds, loaded by PatientOutBedTask with name
 * as the doctor id. Tapping a row opens PatientInfoMainActivity with that row's model and flag 1.
 * The adapter is handed to the host ManagePatientMainActivity each time it is created.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.activitys.adapter.ListItemLeavePatientBedListAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.PatientBedModel;
import zj.health.zyyy.doctor.activitys.patient.task.PatientOutBedTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;

public class PatientOutBedListFragment extends PagedItemFragment {
    /**
     * Passed to the task as the doctor id; it is null if nothing has assigned it before the
     * requester is created.
     */
    String name;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected List createItems() {
        return new ArrayList();
    }

    @Override
    protected ListPagerRequestListener createRequester() {
        return new PatientOutBedTask(getActivity(),this).setDoctorId(name);
    }

    @Override
    protected FactoryAdapter newAdapter(List data) {
        // The cast on the next line needs the host to be ManagePatientMainActivity; any other host
        // throws ClassCastException.
        ListItemLeavePatientBedListAdapter adapter = new ListItemLeavePatientBedListAdapter(getActivity(), data);
        ((ManagePatientMainActivity) getActivity()).setLeavePatientBedAdapter(adapter);
        return adapter;
    }

    @Override
    public void onItemClick(ListView l, View v, int position, long id) {
        super.onItemClick(l, v, position, id);
        if (isActivityAttached()) {
            PatientBedModel model = (PatientBedModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), PatientInfoMainActivity.class);
            intent.putExtra("model", model);
            // Flag 1 marks entry from this list, while the mark list sends 2 to the same activity.
            intent.putExtra("flag", 1);
            startActivity(intent);
        }
    }
}
