/*
 * Shows a paged list of marked patients loaded by PatientMarkTask. Tapping a row opens
 * PatientInfoMainActivity with that row's model and flag 2. A long press stores the row index and
 * asks for confirmation; the dialog's positive button starts MyMarkPatientDeleteTask for that row,
 * and onDeleteSuccess removes the same index from items. The index is kept across recreation, so a
 * confirmation after a rotation still targets the same row.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.adapter.ListItemPatientBedListAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.PatientBedModel;
import zj.health.zyyy.doctor.activitys.patient.task.MyMarkPatientDeleteTask;
import zj.health.zyyy.doctor.activitys.patient.task.PatientMarkTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;
import zj.health.zyyy.doctor.util.DialogHelper;

public class PatientMarkListFragment extends PagedItemFragment
        implements DialogInterface.OnClickListener {
    /**
     * The index in items of the row awaiting deletion. It is written by onItemLongClick and read
     * by onClick and onDeleteSuccess.
     */
    int position = 0;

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
        return new ArrayList();
    }

    @Override
    protected ListPagerRequestListener createRequester() {
        return new PatientMarkTask(getActivity(), this);
    }

    @Override
    protected FactoryAdapter newAdapter(List data) {
        // The cast below needs the host to be ManagePatientMainActivity; any other host throws
        // ClassCastException.
        ListItemPatientBedListAdapter adapter = new ListItemPatientBedListAdapter(getActivity(), data);
        ((ManagePatientMainActivity) getActivity()).setPatientBedAdapter(adapter);
        return adapter;
    }

    @Override
    public void onItemClick(ListView l, View v, int position, long id) {
        super.onItemClick(l, v, position, id);
        if (isActivityAttached()) {
            PatientBedModel model = (PatientBedModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), PatientInfoMainActivity.class);
            intent.putExtra("model", model);
            // Flag 2 marks entry from this list, while the out-bed list sends 1.
            intent.putExtra("flag", 2);
            startActivity(intent);
        }
    }

    @Override
    public boolean onItemLongClick(ListView l, View v, int position, long id) {
        if(isActivityAttached()){
            this.position=position;
            Dialog dialog = DialogHelper.createMessageDialog(getActivity(),
                    getString(R.string.message_box_delete_patient_title), PatientMarkListFragment.this);
            dialog.show();
        }
        // Returns true even when the activity is not attached, so the long press is always
        // consumed and never reaches the ordinary click.
        return true;
    }

    public void onDeleteSuccess(String data) {
        // Removes by index, not by object, then asks the adapter to redraw.
        items.remove(position);
        notifyAdapterChanged();
    }


    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // positive button
        if (i == -1) {
            // Reads the bah and babyId fields of the row at the stored position.
            new MyMarkPatientDeleteTask(getActivity(),this).setBabyParams(((PatientBedModel)items.get(position)).bah,
                    ((PatientBedModel)items.get(position)).babyId).refresh();
        }
    }
}
