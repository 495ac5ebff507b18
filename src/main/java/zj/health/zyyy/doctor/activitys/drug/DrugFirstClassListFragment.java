/*
 * Lists first-level drug classes as a paged list. Its three factory methods give the base
 * PagedItemFragment an empty starting list, a DrugFirstClassTask as the requester and a class-list
 * adapter. Tapping a class opens DrugNextClassListActivity for that class.
 */
package zj.health.zyyy.doctor.activitys.drug;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.activitys.adapter.ListItemDrugClassListAdapter;
import zj.health.zyyy.doctor.activitys.drug.model.DrugClassModel;
import zj.health.zyyy.doctor.activitys.drug.task.DrugFirstClassTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;

/**
 * 药品一级分类列表
 */
@SuppressWarnings("rawtypes")
public class DrugFirstClassListFragment extends PagedItemFragment {

    /**
     * Creates a bare instance with no arguments bundle.
     */
    public static DrugFirstClassListFragment ensureItems() {
        DrugFirstClassListFragment frag = new DrugFirstClassListFragment();
        return frag;
    }

    @Override
    protected List createItems() {
        return new ArrayList();
    }

    @Override
    protected ListPagerRequestListener createRequester() {
        // The task gets both the host activity and this fragment.
        return new DrugFirstClassTask(this.getActivity(), this);
    }

    @Override
    protected FactoryAdapter newAdapter(List items) {
        return new ListItemDrugClassListAdapter(this.getActivity(), items);
    }

    @Override

    public void onItemClick(ListView l, View v, int position, long id) {
        // Lets the base class handle the click first.
        super.onItemClick(l, v, position, id);
        // getActivity returns null once the fragment is detached, so the guard stops an intent
        // from being built without a context.
        if (isActivityAttached()) {
            DrugClassModel item = (DrugClassModel) l.getItemAtPosition(position);
            Intent intent = new Intent(this.getActivity(), DrugNextClassListActivity.class);
            // The keys "id", "relationId" and "name" match the ones
            // DrugNextClassListActivity.loadExtras reads on first launch.
            intent.putExtra("id", item.id);
            intent.putExtra("relationId", item.relationId);
            intent.putExtra("name", item.name);
            startActivity(intent);
        }
    }
}
