/*
 * Shows a paged list of doctors in which one row can be selected. createRequester builds a
 * ChangDoctorListTask filtered by type and hospitalId, createItems supplies the list that backs
 * the rows, and newAdapter wraps that list in a ChangeDoctorListAdapter. Tapping a row stores it
 * in selectedDoctor and sets the checked flags so only that row is checked. The hosting activity
 * reads selectedDoctor to make the transfer and clears it after each search.
 */
package zj.health.zyyy.doctor.activitys.airdept;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.activitys.airdept.adapter.ChangeDoctorListAdapter;
import zj.health.zyyy.doctor.activitys.airdept.model.ChangeDoctorModel;
import zj.health.zyyy.doctor.activitys.airdept.task.ChangDoctorListTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;

public class ChangeDoctorFragment extends PagedItemFragment {
    //专家列表fragment
    protected ArrayList dataList;
    /**
     * Null until a row is tapped.
     */
    public ChangeDoctorModel selectedDoctor;
    protected ChangeDoctorListAdapter adapter;

    String type;
    String hospitalId;


    /**
     * Arguments use the keys "type" and "hospital_id", matching the extra keys the fragment's
     * injector reads.
     */
    public static ChangeDoctorFragment newInstance(String type, String hospitalId) {
        ChangeDoctorFragment fragment = new ChangeDoctorFragment();

        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("hospital_id", hospitalId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Puts back type and hospitalId when the fragment is recreated.
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    @Override
    protected List createItems() {
        dataList = new ArrayList();
        return dataList;
    }

    @Override
    protected ListPagerRequestListener createRequester() {
        // Captures the fields' values at the time it is built; the activity may later replace this
        // requester through setRequester.
        return new ChangDoctorListTask(getActivity(), this)
                .setFilter(type, hospitalId);
    }

    @Override
    protected FactoryAdapter newAdapter(List items) {
        adapter = new ChangeDoctorListAdapter(getActivity(), items);
        return adapter;
    }

    @Override
    public void onItemClick(ListView listView, View view, int position, long id) {
        // The tapped row becomes the selection before the flags are recomputed.
        selectedDoctor = (ChangeDoctorModel)listView.getItemAtPosition(position);
        for(ChangeDoctorModel item : (ArrayList<ChangeDoctorModel>)dataList){
            // Only the row whose id matches is checked. For example, tapping the doctor with id 7
            // checks 7 and unchecks every other row.
            if (item.id == selectedDoctor.id) item.checked = true;
            else item.checked = false;
        }
        // Redraws the rows so the check marks follow the new selection.
        adapter.notifyDataSetChanged();
    }
}
