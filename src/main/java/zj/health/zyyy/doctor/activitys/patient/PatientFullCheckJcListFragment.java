/*
 * Lists examination reports for one patient key in a paged list and opens a detail screen for the
 * tapped row. newInstance stores the key in the fragment arguments under 'bah', and onCreate
 * restores listKey from saved state. createRequester passes listKey to PatientJcdTask, while
 * PagedItemFragment supplies the items, adapter and requester hooks. A click copies the row's
 * fields into intent extras for PatientFullCheckJcDetailActivity.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.activitys.adapter.ListItemPatientFullCheckJcListAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemPatientFullcheckJc;
import zj.health.zyyy.doctor.activitys.patient.task.PatientJcdTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;

public class PatientFullCheckJcListFragment extends PagedItemFragment {

    String listKey;

    public static PatientFullCheckJcListFragment newInstance(String key) {
        PatientFullCheckJcListFragment f = new PatientFullCheckJcListFragment();
        Bundle args = new Bundle();
        // 'bah' is the same key the extra and state helpers use for listKey.
        args.putString("bah", key);
        f.setArguments(args);
        return f;
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);

        // getView is null until the fragment's view exists, so the visibility change applies only
        // after that. GONE hides the list without leaving empty space.
        if (null != getView()) {
            getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
        }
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
        return new ArrayList<Object>();
    }

    @Override
    protected ListPagerRequestListener createRequester() {
        // The task receives whatever listKey holds when this runs, null included, so listKey must
        // already be set.
        return new PatientJcdTask(getActivity(), this).setBah(listKey);
    }

    @Override
    protected FactoryAdapter newAdapter(List items) {
        return new ListItemPatientFullCheckJcListAdapter(getActivity(), items);
    }

    @Override
    public void onItemClick(ListView parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        if (isActivityAttached()) {
            // The cast assumes every row is a ListItemPatientFullcheckJc, the model the list
            // adapter from newAdapter displays.
            ListItemPatientFullcheckJc mks = (ListItemPatientFullcheckJc) parent.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), PatientFullCheckJcDetailActivity.class);
            // The detail activity's extra injector requires 'id', 'resultsexaminealias',
            // 'studiesmodalities', 'resultsbodiesalias', 'reportsevidences', 'reportsconclusion'
            // and 'approvedate'. If any of these is left out, or its value here is null, that
            // injector throws.
            intent.putExtra("id", mks.id);
            intent.putExtra("patientsalias", mks.patientsAlias);
            intent.putExtra("patientsid", mks.patientsId);
            intent.putExtra("studiesmodalities", mks.studiesModalities);
            intent.putExtra("resultsbodiesalias", mks.resultsBodiesAlias);
            intent.putExtra("resultsexaminealias", mks.resultsExamineAlias);
            intent.putExtra("reportsconclusion", mks.reportsConclusion);

            intent.putExtra("reportsevidences", mks.reportsEvidences);
            intent.putExtra("admissionlocation", mks.admissionLocation);
            intent.putExtra("approvedate", mks.approveDate);
            startActivity(intent);
        }

    }
}
