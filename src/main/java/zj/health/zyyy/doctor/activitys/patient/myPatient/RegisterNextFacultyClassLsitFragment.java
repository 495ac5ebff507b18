/*
 * Shows a paged list of the classes under one faculty. The list starts empty, and its requester is
 * a RegisterFacultyClassTask for facultyId. newInstance stores the faculty id in the arguments
 * under id. When the adapter is created, it is also handed to the host activity so the host can
 * search it. Tapping a row returns that class's id and name to the host's caller as RESULT_OK and
 * closes the host.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.activitys.adapter.ListItemRegisterFacultyClassListAdapter;
import zj.health.zyyy.doctor.activitys.register.model.RegisterFacultyModel;
import zj.health.zyyy.doctor.activitys.register.task.RegisterFacultyClassTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;

public class RegisterNextFacultyClassLsitFragment extends PagedItemFragment {
    long facultyId;

    public static RegisterNextFacultyClassLsitFragment newInstance(long id) {
        RegisterNextFacultyClassLsitFragment f = new RegisterNextFacultyClassLsitFragment();

        Bundle args = new Bundle();
        // The key id matches the extra that RegisterNextFacultyClassLsitFragment$$ExtraInjector
        // reads.
        args.putLong("id", id);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The bundle is null on first creation.
        InstanceStateHelper.restoreInstanceState(this, bundle);
    }

    @Override
    protected List createItems() {
        return new ArrayList();
    }

    @Override
    protected ListPagerRequestListener createRequester() {
        // The requester is built with the current facultyId, so the field must be set before the
        // first load.
        return new RegisterFacultyClassTask(getActivity(), this)
                .setFacultyId(facultyId);
    }

    @Override
    protected FactoryAdapter newAdapter(List data) {
        ListItemRegisterFacultyClassListAdapter adapter =
                new ListItemRegisterFacultyClassListAdapter(getActivity(), data);
        ((RegisterNextFacultyClassListActivity) getActivity()).onAdapterReady(adapter);
        return adapter;
    }

    @Override
    public void onItemClick(ListView l, View v, int position, long id) {
        super.onItemClick(l, v, position, id);

        // The guard ensures getActivity is non-null before the result is set and the host
        // finishes.
        if (isActivityAttached()) {
            RegisterFacultyModel item = (RegisterFacultyModel) l.getItemAtPosition(position);
            Intent intent = new Intent();
            // These keys are the ones RegisterInfoActivity.onActivityResult reads.
            intent.putExtra("faculty_id", item.id);
            intent.putExtra("faculty_name", item.name);
            getActivity().setResult(FragmentActivity.RESULT_OK, intent);
            getActivity().finish();
        }
    }
}
