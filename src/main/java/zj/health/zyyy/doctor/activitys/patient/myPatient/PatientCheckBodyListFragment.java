/*
 * Pages through the body classes for one code and moves on to PatientCheckItemListActivity,
 * passing code and a body id. The list, its PatientCheckBodyClassListTask loader and its adapter
 * come from the create and new overrides. A tap sends the tapped class's id, while an empty append
 * sends body id 0 and finishes the host activity.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.activitys.adapter.ListItemMyPatientCheckBodyClassListAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemCheckBodyClass;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.PatientCheckBodyClassListTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;

public class PatientCheckBodyListFragment extends PagedItemFragment {
    long code;

    /**
     * The "code" argument key must equal the key the extra injector reads back into code.
     */
    public static PatientCheckBodyListFragment newInstance(long code) {
        PatientCheckBodyListFragment fragment = new PatientCheckBodyListFragment();
        Bundle args = new Bundle();
        args.putLong("code", code);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected List createItems() {
        return new ArrayList<ListItemCheckBodyClass>();
    }

    @Override
    protected ListPagerRequestListener createRequester() {
        // code is read when this runs, so the task loads classes for whatever code the field holds
        // then.
        return new PatientCheckBodyClassListTask(getActivity(), this).setCode(
                code);
    }

    @Override
    protected FactoryAdapter newAdapter(List items) {
        return new ListItemMyPatientCheckBodyClassListAdapter(getActivity(), items);
    }

    @Override
    public void onItemClick(ListView l, View v, int position, long id) {
        super.onItemClick(l, v, position, id);

        if (isActivityAttached()) {
            // The tapped row's id becomes body_id and the fragment's own code is forwarded, so the
            // next screen receives both the code and the chosen class.
            ListItemCheckBodyClass item = (ListItemCheckBodyClass) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), PatientCheckItemListActivity.class);
            intent.putExtra("code", code);
            intent.putExtra("body_id", item.id);
            startActivity(intent);
        }
    }

    @Override
    public void appendItems(List items) {
        super.appendItems(items);
        // Without body classes, go straight to the item list and close this screen
        if (items == null || items.size() == 0) {
            // 0L is the body id sent when no class exists; the L suffix makes it a long extra
            // rather than an int.
            Intent intent = new Intent(getActivity(), PatientCheckItemListActivity.class);
            intent.putExtra("code", code);
            intent.putExtra("body_id", 0L);
            startActivity(intent);
            // Finishing the host drops the empty class screen from the back stack, so going back
            // from the item list skips it.
            getActivity().finish();
        }
    }

}
