/*
 * Paged list fragment that shows drug search results for one keyword. On first creation the
 * keyword comes from the newInstance arguments; after recreation it comes from saved state. The
 * base class asks for a requester, and the keyword is passed to the DrugSearchListTask built then.
 * The hosting activity can change it later through setKeyword. Tapping a row opens
 * DrugDetailActivity for that drug.
 */
package zj.health.zyyy.doctor.activitys.drug;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.adapter.ListItemDrugClassListAdapter;
import zj.health.zyyy.doctor.activitys.drug.model.DrugClassModel;
import zj.health.zyyy.doctor.activitys.drug.task.DrugSearchListTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;

public class DrugSearchListFragment extends PagedItemFragment {

    String keyword;

    /**
     * Only updates the field. The caller must also update the requester and refresh before the
     * list changes.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public static DrugSearchListFragment newInstance(long hospital_id, String keyword) {

        DrugSearchListFragment fragment = new DrugSearchListFragment();
        Bundle bundle = new Bundle();
        // The keyword travels in the arguments bundle under "keyword", which onCreate reads back
        // on first creation.
        bundle.putString("keyword", keyword);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read only on first creation. After recreation the saved state takes
        // precedence, and it may hold a keyword set later through setKeyword.
        if (savedInstanceState == null) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                keyword = bundle.getString("keyword");
            }
        } else {
            InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Text shown when the search finds no drugs.
        setEmptyText(R.string.drug_hint_empty);
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        InstanceStateHelper.saveInstanceState(this, state);
    }

    @Override
    protected List createItems() {
        return new ArrayList();
    }

    @Override
    protected ListPagerRequestListener createRequester() {
        // Uses the keyword held when the base class builds the requester, so onCreate must have
        // filled it first.
        return new DrugSearchListTask(getActivity(), this).setKeyword(keyword);
    }

    @Override
    protected FactoryAdapter newAdapter(List items) {
        return new ListItemDrugClassListAdapter(getActivity(), items);
    }

    @Override
    public void onItemClick(ListView l, View v, int position, long id) {
        super.onItemClick(l, v, position, id);
        // Guards against a tap arriving after the fragment has lost its activity, which the Intent
        // needs as its context.
        if (isActivityAttached()) {
            // The row object is the DrugClassModel held by the adapter; its id and name go to the
            // detail screen.
            DrugClassModel model = (DrugClassModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), DrugDetailActivity.class);
            intent.putExtra("id", model.id);
            intent.putExtra("name", model.name);
            startActivity(intent);
        }
    }
}
