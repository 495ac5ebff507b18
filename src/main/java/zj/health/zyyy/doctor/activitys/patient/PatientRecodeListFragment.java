/*
 * Lists one patient's records through PagedItemFragment. createRequester builds a
 * PatientRecodeTask queried by bah and his_zyxh, newAdapter renders the items with
 * ListItemPatientRecodeListAdapter, and tapping an item opens PatientRecodeDetailActivity for that
 * record. newInstance hands bah and his_zyxh in as arguments, and the instance-state Bundle keeps
 * them across recreation.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.activitys.adapter.ListItemPatientRecodeListAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.PatientRecodeModel;
import zj.health.zyyy.doctor.activitys.patient.task.PatientRecodeTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;

public class PatientRecodeListFragment extends PagedItemFragment {
    String his_zyxh;
    String bah;

    public static PatientRecodeListFragment newInstance(String bah, String his_zyxh) {
        PatientRecodeListFragment fragment = new PatientRecodeListFragment();
        Bundle bundle = new Bundle();
        // These argument keys match the extra keys that PatientRecodeListFragment$$ExtraInjector
        // requires.
        bundle.putString("bah", bah);
        bundle.putString("his_zyxh", his_zyxh);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    @Override
    protected List createItems() {
        // A new empty ArrayList is returned on each call, so fragments never share one item list.
        return new ArrayList();
    }

    @Override
    protected ListPagerRequestListener createRequester() {
        // The query takes bah first and his_zyxh second.
        return new PatientRecodeTask(getActivity(), this)
                .setQuery(bah, his_zyxh);
    }

    @Override
    protected FactoryAdapter newAdapter(List items) {
        return new ListItemPatientRecodeListAdapter(getActivity(), items);
    }

    @Override
    public void onItemClick(ListView parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // When the fragment is detached, getActivity returns null and leaves no Context for the
        // Intent, so the tap is ignored.
        if (isActivityAttached()) {
            // getItemAtPosition resolves the position through the list's own adapter, so any
            // header rows are counted correctly.
            PatientRecodeModel model = (PatientRecodeModel) parent.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), PatientRecodeDetailActivity.class);
            // auto_id and bah are exactly the extras PatientRecodeDetailActivity$$ExtraInjector
            // requires, so a null model.autoId or bah makes the detail screen throw on injection.
            intent.putExtra("auto_id", model.autoId);
            intent.putExtra("bah", bah);
            startActivity(intent);
        }
    }
}
