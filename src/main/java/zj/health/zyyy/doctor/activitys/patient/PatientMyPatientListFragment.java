/*
 * Shows a paged list of the doctor's patients loaded by MyPatientListTask. Tapping a row writes
 * that patient into static state on AppContext and PatientCheckSendActivity, then opens
 * MyPatientMainActivity with urls and the row's mark. A long press stores the row's id and shows a
 * confirmation dialog; the positive button starts MyPatientDeleteTask, and onDeleteSuccess removes
 * the matching patient from the adapter by that id. deleteId and urls are kept across recreation.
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

import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.adapter.ListItemMyPatientListAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.MyPatientModel;
import zj.health.zyyy.doctor.activitys.patient.myPatient.MyPatientMainActivity;
import zj.health.zyyy.doctor.activitys.patient.myPatient.PatientCheckSendActivity;
import zj.health.zyyy.doctor.activitys.patient.task.MyPatientDeleteTask;
import zj.health.zyyy.doctor.activitys.patient.task.MyPatientListTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;
import zj.health.zyyy.doctor.util.DialogHelper;

public class PatientMyPatientListFragment extends PagedItemFragment implements DialogInterface.OnClickListener {
    /**
     * The id field of the patient awaiting deletion. It is set by a long press and used by both
     * the delete request and the removal after success.
     */
    long deleteId;

    /**
     * Set only through setUrls and forwarded with every tap; it stays null until set or restored.
     */
    String[] urls;
    /**
     * Kept from newAdapter because onItemLongClick and onDeleteSuccess read it, so a long press
     * before the first adapter is built would throw a NullPointerException.
     */
    ListItemMyPatientListAdapter adapter;

    private Dialog deleteDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);

        // Built once and reused for every long press; getActivity is called here, so the fragment
        // must already be attached in onCreate.
        deleteDialog = DialogHelper.createCancelableMessageDialog(getActivity(),
                getString(R.string.message_box_delete_my_patient_title),
                PatientMyPatientListFragment.this);
    }

    @Override
    protected List createItems() {
        return new ArrayList();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    public void setUrls(String[] urls) {
        this.urls = urls;
    }

    @Override
    protected ListPagerRequestListener createRequester() {
        return new MyPatientListTask(getActivity(), this);
    }

    @Override
    protected FactoryAdapter newAdapter(List data) {
        adapter = new ListItemMyPatientListAdapter(getActivity(), data);
        ((ManagePatientMainActivity) getActivity()).setMyPatientAdapter(adapter);
        return adapter;
    }

    @Override
    public void onItemClick(ListView l, View v, int position, long id) {
        super.onItemClick(l, v, position, id);
        if (isActivityAttached()) {
            MyPatientModel model = (MyPatientModel) l.getItemAtPosition(position);
            // These are static fields set before the activity starts, so each tap overwrites the
            // values left by the previous one.
            AppContext.currentPatient = model;
            PatientCheckSendActivity.sourceType = 1;
            PatientCheckSendActivity.recordId = model.recordId;
            PatientCheckSendActivity.patientId = model.patientId;

            Intent intent = new Intent(getActivity(), MyPatientMainActivity.class);
            intent.putExtra("urls", urls);
            intent.putExtra("mark", model.mark);
            startActivity(intent);
        }
    }

    @Override
    public boolean onItemLongClick(ListView l, View view, int position, long id) {
        // Reads the row from the stored adapter rather than the ListView, and unlike onItemClick
        // it does not check isActivityAttached.
        deleteId = ((MyPatientModel) adapter.getItem(position)).id;
        deleteDialog.show();
        return true;
    }

    public void onDeleteSuccess(String data) {
        // Removes by id, so the stored deleteId must still name the row the user confirmed.
        adapter.removeByPatientId(deleteId);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // positive button
        if (i == -1) {
            new MyPatientDeleteTask(getActivity(), this).setId(deleteId).refresh();
        }
    }
}
