/*
 * Shows a paged list of education classes for one patient. createItems, createRequester and
 * newAdapter supply the empty backing list, the EducationClassListTask that loads pages, and the
 * adapter that draws the rows. Tapping a row opens either the next level of that class or the
 * patient's own class list, and both routes pass the patient id on.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.activitys.adapter.ListItemMyPatientEducationClassListAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemEducationClass;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.EducationClassListTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;

public class EducationClassListFragment extends PagedItemFragment {
    long patientId;

    /**
     * The id travels in the arguments Bundle under patient_id, which Android keeps when the
     * fragment is recreated.
     */
    public static EducationClassListFragment newInstance(long patientId) {
        EducationClassListFragment f = new EducationClassListFragment();

        Bundle args = new Bundle();
        args.putLong("patient_id", patientId);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected List createItems() {
        return new ArrayList<ListItemEducationClass>();
    }

    @Override
    protected ListPagerRequestListener createRequester() {
        // The patient id is handed to setClassId as it stands.
        return new EducationClassListTask(getActivity(), this).setClassId(patientId);
    }

    @Override
    protected FactoryAdapter newAdapter(List items) {
        return new ListItemMyPatientEducationClassListAdapter(getActivity(), items);
    }

    @Override
    public void onItemClick(ListView l, View v, int position, long id) {
        super.onItemClick(l, v, position, id);

        // Navigation is skipped once the fragment has lost its activity, because getActivity is
        // needed to build the Intent.
        if (isActivityAttached()) {
            ListItemEducationClass item = (ListItemEducationClass) l.getItemAtPosition(position);
            // An id of 0 takes the second branch. For example, a row with id 0 opens
            // MyEducationClassListActivity with only patient_id, while a row with id 12 opens
            // EducationNextClassListActivity with its id, is_next flag, name and patient_id.
            if (item.id != 0) {
                Intent intent = new Intent(getActivity(), EducationNextClassListActivity.class);
                intent.putExtra("id", item.id);
                intent.putExtra("is_next", item.isNext);
                intent.putExtra("name", item.name);
                intent.putExtra("patient_id", patientId);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), MyEducationClassListActivity.class);
                intent.putExtra("patient_id", patientId);
                startActivity(intent);
            }
        }
    }
}
