/*
 * Lists first-level follow-up classes loaded by SuifangClassListTask, which gets no id. It opens
 * SuifangNextClassListActivity for the tapped class. The tapped item's id and name become the "id"
 * and "name" extras, which that screen's injector requires.
 */
package zj.health.zyyy.doctor.activitys.patient.suifang;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.activitys.adapter.ListItemSuifangClassListAdapter;
import zj.health.zyyy.doctor.activitys.patient.suifang.task.SuifangClassListTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.model.ListItemClassModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;

//CHECKSTYLE IGNORE 1 LINES
public class SuifangFirstClassListFragment extends PagedItemFragment{

    /**
     * Returns a new, empty fragment on each call; it builds no items itself.
     */
    public static SuifangFirstClassListFragment ensureItems(){
       return new SuifangFirstClassListFragment();
    }

    @Override
    protected List createItems() {
        return new ArrayList();
    }

    @Override
    protected ListPagerRequestListener createRequester() {
        return new SuifangClassListTask(getActivity(), this);
    }

    @Override
    protected FactoryAdapter newAdapter(List items) {
        return new ListItemSuifangClassListAdapter(getActivity(), items);
    }

    @Override
    public void onItemClick(ListView l, View v, int position, long id) {
        super.onItemClick(l, v, position, id);
        // Navigation is skipped when no activity is attached, since getActivity is needed to build
        // the intent.
        if (isActivityAttached()) {
            ListItemClassModel item = (ListItemClassModel)l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), SuifangNextClassListActivity.class);
            // If either extra is left out, the next screen's injector throws
            // IllegalStateException.
            intent.putExtra("id", item.id);
            intent.putExtra("name", item.name);
            startActivity(intent);
        }
    }
}
