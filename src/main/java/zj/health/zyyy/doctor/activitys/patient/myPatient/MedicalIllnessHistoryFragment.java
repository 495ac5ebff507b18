/*
 * Shows one tab of the illness record as a list. withBah puts bah into the arguments, and onCreate
 * restores state before onActivityCreated shows the progress bar and starts the detail task with
 * bah. The task hands its rows to onLoadFinish, which hides the bar and fills the list through
 * DetailAdapter. onError hides the bar for any code but 200, while onSuccess and showLoading do
 * nothing, because the loading state is switched in this class instead.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;

import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.OnLoadingDialogListener;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.adapter.DetailAdapter;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.IllnessHistoryDetailTask;
import zj.health.zyyy.doctor.util.ViewUtils;

/**
 * 病历记录: the first tab of MedicalHistoryMainActivity, the illness record as heading and text
 * rows, loaded by IllnessHistoryDetailTask.
 */
public class MedicalIllnessHistoryFragment extends Fragment implements OnLoadingDialogListener {

    ListView listView;
    TextView emptyView;
    ProgressBar progressBar;

    /**
     * Stored by withPatientId; the request below is built from bah alone.
     */
    long patientId;

    /**
     * 病案号, set from the "bah" argument by the extra injector.
     */
    String bah;

    public MedicalIllnessHistoryFragment withPatientId(long patientId) {
        this.patientId = patientId;
        return this;
    }

    /**
     * Kept in the arguments under "bah", the key the extra injector reads.
     */
    public MedicalIllnessHistoryFragment withBah(String bah) {
        this.bah = bah;
        Bundle args = new Bundle();
        args.putString("bah", bah);
        // setArguments replaces any earlier arguments and has to run before the fragment is added
        // to its activity.
        setArguments(args);
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.item_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = (ListView) view.findViewById(android.R.id.list);
        emptyView = (TextView) view.findViewById(android.R.id.empty);
        progressBar = (ProgressBar) view.findViewById(R.id.pb_loading);
        // Once the empty view is set, the list shows it in its own place whenever the adapter
        // holds no rows.
        listView.setEmptyView(emptyView);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs on every activity creation, including after a configuration change, so the
        // record is fetched again then.
        setLoading(true);
        new IllnessHistoryDetailTask(getActivity(), this).setParams(bah).refresh();
    }

    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        // The host switches tabs through setPrimaryItem, which calls this with false for the tab
        // it replaces.
        if (getView() != null) {
            // setMenuVisibility can be called before onCreateView has produced a view, hence the
            // null check.
            getView().setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Called by IllnessHistoryDetailTask with the rows of the record.
     */
    public void onLoadFinish(ArrayList items) {
        setLoading(false);
        listView.setAdapter(new DetailAdapter(getActivity(), items));
    }

    private void setLoading(boolean loading) {
        // Shows either the bar or the list: true hides the list and shows the bar, and false does
        // the reverse.
        ViewUtils.setGone(progressBar, !loading);
        ViewUtils.setGone(listView, loading);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void onError(Message msg) {
        // A message with code 200 leaves the bar showing.
        if (msg.what != 200) {
            setLoading(false);
        }
    }

    @Override
    public void onSuccess(Object result) {
    }
}
