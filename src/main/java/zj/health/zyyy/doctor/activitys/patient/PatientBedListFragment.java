/*
 * Paged bed list for one ward. The ward goes into the arguments and then into the PatientBedTask
 * requester. newAdapter hands the new adapter to the hosting PatientBedMainActivity so its search
 * can filter it. A click opens PatientInfoMainActivity for the tapped bed.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.activitys.adapter.ListItemPatientBedListAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.PatientBedModel;
import zj.health.zyyy.doctor.activitys.patient.task.PatientBedTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;

/**
 * 患者床位列表
 */
public class PatientBedListFragment
        extends
        PagedItemFragment {

    Long ward;

    /**
     * putLong unboxes ward, so a null ward throws NullPointerException here.
     */
    public static PatientBedListFragment newInstance(Long ward) {
        PatientBedListFragment fragment = new PatientBedListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("ward", ward);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
    }

    @Override protected List createItems() {
        return new ArrayList<PatientBedModel>();
    }

    @Override protected ListPagerRequestListener createRequester() {
        // setWard returns the value used as the requester, so ward must be set before the base
        // class asks for it.
        return new PatientBedTask(getActivity(), this).setWard(ward);
    }

    /**
     * The cast requires the host to be a PatientBedMainActivity. Any other activity throws
     * ClassCastException before the adapter is returned.
     */
    @Override protected FactoryAdapter newAdapter(List target) {
        ListItemPatientBedListAdapter adapter = new ListItemPatientBedListAdapter(
                getActivity(), target);
        ((PatientBedMainActivity) getActivity()).setPatientBedAdapter(adapter);
        return adapter;
    }

    @Override
    public void onItemClick(ListView l, View v, int position, long id) {
        super.onItemClick(l, v, position, id);
        if (isActivityAttached()) {
            PatientBedModel model = (PatientBedModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), PatientInfoMainActivity.class);
            intent.putExtra("model", model);
            // Passes 0 as "flag" along with the tapped bed's model.
            intent.putExtra("flag", 0);
            startActivity(intent);
        }
    }
}
