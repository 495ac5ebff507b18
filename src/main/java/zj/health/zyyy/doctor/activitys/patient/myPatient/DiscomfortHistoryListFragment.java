/*
 * Lists one patient's discomfort records page by page on top of PagedItemFragment. It supplies the
 * empty item list, the adapter and DiscomfortHistoryListTask as the page requester. newInstance
 * puts the patient id into the arguments, and InstanceStateHelper reads it back on recreation. A
 * tap clears the record's new flag and opens DiscomfortHistoryDetailActivity with its id.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.activitys.adapter.ListItemDiscomfortListAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemDiscomfort;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.DiscomfortHistoryListTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;

public class DiscomfortHistoryListFragment extends PagedItemFragment {

    /**
     * Kept so onItemClick can redraw after changing an item; it is replaced each time newAdapter
     * runs.
     */
    ListItemDiscomfortListAdapter adapter;


    long patientId;

    public static DiscomfortHistoryListFragment newInstance(final long patientId){
        DiscomfortHistoryListFragment fragment = new DiscomfortHistoryListFragment();
        final Bundle args = new Bundle();
        args.putLong("patient_id", patientId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected List createItems(){
        return new ArrayList<ListItemDiscomfort>();
    }

    @Override
    protected ListPagerRequestListener createRequester(){
        // The patient id goes out through setRecordId, so patientId must be set before the base
        // class asks for the requester.
        return new DiscomfortHistoryListTask(getActivity(),this)
                .setRecordId(patientId);
    }

    @Override
    protected FactoryAdapter newAdapter(List items){
        adapter = new ListItemDiscomfortListAdapter(getActivity(),items);
        return adapter;
    }

    @Override
    public void onItemClick(ListView l, View v, int position, long id) {
        super.onItemClick(l, v, position, id);
        // The Intent needs getActivity, so the click does nothing unless isActivityAttached
        // reports true.
        if(isActivityAttached()){
            // getItemAtPosition goes through the ListView, so the row maps to the right item even
            // when header rows come before it.
            ListItemDiscomfort item = (ListItemDiscomfort)l.getItemAtPosition(position);
            item.newFlag = "0";
            adapter.notifyDataSetChanged();
            Intent intent = new Intent(getActivity(), DiscomfortHistoryDetailActivity.class);
            intent.putExtra("id",item.id);
            startActivity(intent);
        }
    }
}
