/*
 * Lists the second-level follow-up classes under one parent id. newInstance puts the id in the
 * arguments, and onCreate hands the fragment to InstanceStateHelper. createRequester passes itemId
 * to SuifangSecondListTask. A tapped class opens SuifangContentListActivity with its id and name
 * as the extras that screen requires.
 */
package zj.health.zyyy.doctor.activitys.patient.suifang;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.activitys.adapter.ListItemSuifangClassListAdapter;
import zj.health.zyyy.doctor.activitys.patient.suifang.task.SuifangSecondListTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.model.ListItemClassModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;

public class SuifangNextClassListFragment extends PagedItemFragment {

    long itemId;

    /**
     * The id is stored under the key "id", which this fragment's injector expects.
     */
    public static SuifangNextClassListFragment newInstance(long id){
        SuifangNextClassListFragment fragment = new SuifangNextClassListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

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
        // The list shown depends on itemId being set before this runs.
        return new SuifangSecondListTask(getActivity(), this).setId(itemId);
    }

    @Override
    protected FactoryAdapter newAdapter(List items) {
        return new ListItemSuifangClassListAdapter(getActivity(), items);
    }

    @Override
    public void onItemClick(ListView l, View v, int position, long id) {
        super.onItemClick(l, v, position, id);
        if(isActivityAttached()){
            ListItemClassModel item = (ListItemClassModel)l.getItemAtPosition(position);
            // Each tap starts the content list for that class; this screen stays on the back
            // stack.
            Intent intent = new Intent(getActivity(), SuifangContentListActivity.class);
            intent.putExtra("id", item.id);
            intent.putExtra("name", item.name);
            startActivity(intent);
        }
    }
}
