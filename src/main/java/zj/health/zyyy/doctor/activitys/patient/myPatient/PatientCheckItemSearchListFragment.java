/*
 * Shows paged search results for a query and lets the user toggle each result's selected flag. The
 * first query is stored in the "search" argument by newInstance and is used by createRequester.
 * search(str) installs a new task for a new query and then calls refresh. After each page is
 * appended, the whole pagedItems list is pushed to the host PatientCheckItemSearchListActivity.
 * The host's submit reads the selected flags on those same objects.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.adapter.ListItemMyPatientCheckItemSearchListAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemCheckClass;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.PatientCheckItemSearchClassListTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;
import zj.health.zyyy.doctor.util.ViewUtils;

/**
 * 描述：检验单搜索列表
 */
public class PatientCheckItemSearchListFragment extends PagedItemFragment {

    String search;
    private PatientCheckItemSearchClassListTask searchTask;
    private List pagedItems;

    @Override
    public void onSuccess(Object result) {
        List resultList = (List) result;
        // The cast assumes the task delivers its result as a List.
        appendItems(resultList);
    }

    public static PatientCheckItemSearchListFragment newInstance(String search) {
        PatientCheckItemSearchListFragment fragment = new PatientCheckItemSearchListFragment();
        Bundle args = new Bundle();
        args.putString("search", search);
        fragment.setArguments(args);
        return fragment;
    }

    public PatientCheckItemSearchListFragment() {
    }

    public void search(String str) {
        // A new query is only applied while searchTask is null.
        if (searchTask == null) {
            ViewUtils.hideSoftInput(getActivity());
            // Replacing the inherited requester makes the refresh that follows load pages for str
            // instead of the first query.
            requester = new PatientCheckItemSearchClassListTask(getActivity(),
                    this).setSearch(str);
            refresh();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected List createItems() {
        // The same list object given to the base class. It is kept so the host always gets every
        // loaded result.
        pagedItems = new ArrayList();
        return pagedItems;
    }

    @Override
    protected ListPagerRequestListener createRequester() {
        return new PatientCheckItemSearchClassListTask(
                getActivity(), this).setSearch(search);
    }

    @Override
    protected FactoryAdapter newAdapter(List items) {
        return new ListItemMyPatientCheckItemSearchListAdapter(getActivity(), items);
    }

    @Override
    public void onItemClick(ListView parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        if (isActivityAttached()) {
            ListItemCheckClass itemCheckClass = (ListItemCheckClass) parent
                    .getItemAtPosition(position);
            // The row button's selected look is flipped together with the item's flag, so what the
            // user sees matches what the host's submit reads.
            Button selectBtnBottom = (Button) view.findViewById(R.id.select_btn_bottom);
            if (itemCheckClass.selected) {
                selectBtnBottom.setSelected(false);
                itemCheckClass.selected = false;
            } else {
                selectBtnBottom.setSelected(true);
                itemCheckClass.selected = true;
            }
        }
    }

    /**
     * The host is cast with no null check, so this fragment must be attached to a
     * PatientCheckItemSearchListActivity. The host gets the whole list after the base class appends the page.
     */
    @Override
    public void appendItems(List items) {
        super.appendItems(items);
        ((PatientCheckItemSearchListActivity) getActivity()).setItems(pagedItems);
    }
}
