/*
 * Lists the check items for a class code, optionally narrowed by bodyId, and lets the user toggle
 * each item's selected flag. Each loaded page arrives in onSuccess and is appended to the list
 * made by createItems. That whole list is then given to the host PatientCheckItemListActivity. The
 * selection lives on the item objects, so the activity's submit reads the flags set here.
 * newInstance stores code and body_id in the fragment arguments.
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
import zj.health.zyyy.doctor.activitys.adapter.ListItemMyPatientCheckItemListAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemCheckItemClass;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.PatientCheckItemClassListTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;

/**
 * 描述：检验单大项
 */
public class PatientCheckItemListFragment extends PagedItemFragment {

    long code;
    long bodyId;

    /**
     * The same list object that createItems returns. It is kept so the host gets every loaded
     * item, not just the latest page.
     */
    private List allItems;

    @Override
    public void onSuccess(Object result) {
        // The cast assumes the task delivers its result as a List.
        List resultList = (List) result;
        appendItems(resultList);
    }

    public static PatientCheckItemListFragment newInstance(long code, long bodyId) {
        PatientCheckItemListFragment fragment = new PatientCheckItemListFragment();
        Bundle args = new Bundle();
        args.putLong("code", code);
        args.putLong("body_id", bodyId);
        fragment.setArguments(args);
        return fragment;
    }

    public PatientCheckItemListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected List createItems() {
        allItems = new ArrayList();
        return allItems;
    }

    @Override
    protected ListPagerRequestListener createRequester() {
        // A bodyId of 0 means no body filter. For example, code 12 with bodyId 0 calls
        // setCode(12), while bodyId 3 calls setCodeAndBodyId(12, 3).
        return bodyId == 0 ? new PatientCheckItemClassListTask(getActivity(), this).setCode(code) :
                new PatientCheckItemClassListTask(getActivity(), this).setCodeAndBodyId(code, bodyId);
    }

    @Override
    protected FactoryAdapter newAdapter(List items) {
        return new ListItemMyPatientCheckItemListAdapter(getActivity(), items);
    }

    @Override
    public void onItemClick(ListView parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        if (isActivityAttached()) {
            ListItemCheckItemClass itemCheckClass = (ListItemCheckItemClass) parent
                    .getItemAtPosition(position);
            // The row button's selected look is flipped together with the item's flag, so what the
            // user sees matches what submit reads.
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

    @Override
    public void appendItems(List items) {
        // The activity gets the whole list held by this fragment, after the base class appends
        // this page. A null activity is skipped.
        super.appendItems(items);
        PatientCheckItemListActivity activity = (PatientCheckItemListActivity) getActivity();
        if (activity != null) {
            // allItems is null only before createItems has run; in that case the page itself is
            // passed on.
            activity.setItems(allItems != null ? allItems : items);
        }
    }
}
