/*
 * Paged list of the doctor's own patients. The base class gets an empty list, a MyPatientListTask
 * requester and a ListItemWorkingMyPatientAdapter from the three factory methods. A click sets
 * static fields on PatientCheckSendActivity, then opens the check-class list.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.activitys.adapter.ListItemWorkingMyPatientAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.MyPatientModel;
import zj.health.zyyy.doctor.activitys.patient.myPatient.PatientCheckClassListActivity;
import zj.health.zyyy.doctor.activitys.patient.myPatient.PatientCheckSendActivity;
import zj.health.zyyy.doctor.activitys.patient.task.MyPatientListTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;

public class MyPatientListFragment
        extends
        PagedItemFragment {

    String[] tabTitles;

    public static MyPatientListFragment newInstance() {
        return new MyPatientListFragment();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    /**
     * The base class fills this empty list, and newAdapter receives it as its target.
     */
    @Override protected List createItems() {
        return new ArrayList<MyPatientModel>();
    }

    /**
     * The task gets this fragment as well as the activity.
     */
    @Override protected ListPagerRequestListener createRequester() {
        return new MyPatientListTask(getActivity(), this);
    }

    @Override protected FactoryAdapter newAdapter(List target) {
        return new ListItemWorkingMyPatientAdapter(getActivity(), target);
    }

    /**
     * The base handler runs first. Nothing else happens once the activity is detached, since
     * getActivity() is needed for the intent.
     */
    @Override
    public void onItemClick(ListView l, View v, int position, long id) {
        super.onItemClick(l, v, position, id);
        if (isActivityAttached()) {
            MyPatientModel model = (MyPatientModel) l.getItemAtPosition(position);
            // These static fields hold state shared across screens. They are written before
            // startActivity so the opened screen finds them set, and the next click overwrites
            // them.
            PatientCheckSendActivity.sourceType = 0;
            PatientCheckSendActivity.recordId = model.recordId;
            PatientCheckSendActivity.patientId = model.patientId;
            startActivity(new Intent(getActivity(), PatientCheckClassListActivity.class));
        }
    }
}
