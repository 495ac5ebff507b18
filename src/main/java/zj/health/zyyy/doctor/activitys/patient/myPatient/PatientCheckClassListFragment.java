/*
 * Shows a paged list of check classes and, when one is tapped, opens PatientCheckBodyListActivity
 * with the tapped item's code in the "code" extra. Three overrides feed PagedItemFragment:
 * createItems gives an empty backing list, createRequester gives the PatientCheckClassListTask
 * that loads pages with this fragment as its listener, and newAdapter renders the rows. Saved
 * state is restored through InstanceStateHelper after the base onCreate.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.activitys.adapter.ListItemMyPatientCheckClassListAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemCheckClass;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.PatientCheckClassListTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;

/**
 * 描述：检验菜单页
 */
public class PatientCheckClassListFragment extends PagedItemFragment {

    public static PatientCheckClassListFragment newInstance() {
        PatientCheckClassListFragment fragment = new PatientCheckClassListFragment();
        return fragment;
    }

    public PatientCheckClassListFragment() {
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
        return new PatientCheckClassListTask(getActivity(), this);
    }

    @Override
    protected FactoryAdapter newAdapter(List items) {
        return new ListItemMyPatientCheckClassListAdapter(getActivity(), items);
    }

    @Override
    public void onItemClick(ListView parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // The tap only acts while isActivityAttached() holds, because the Intent is built with
        // getActivity() as its context.
        if (isActivityAttached()) {
            // The cast assumes every row the adapter returns is a ListItemCheckClass.
            ListItemCheckClass itemCheckClass = (ListItemCheckClass) parent
                    .getItemAtPosition(position);
            Intent intent = new Intent(getActivity(),
                    PatientCheckBodyListActivity.class);
            intent.putExtra("code", itemCheckClass.code);
            startActivity(intent);
        }
    }

}
