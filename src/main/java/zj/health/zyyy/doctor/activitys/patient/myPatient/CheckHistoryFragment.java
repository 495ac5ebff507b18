/*
 * Shows one patient's check history as a list, and CheckHistoryMainActivity uses it as one of its
 * tab pages. The patient id arrives through setPatientId and survives recreation through the
 * saved-state bundle. Once the activity exists, the fragment switches to its loading state and
 * starts CheckHistoryListTask with itself as listener. showHistoryList takes the fetched items,
 * fills the list and leaves the loading state, and errors other than code 200 also leave it.
 * Tapping a row clears its new flag and opens CheckHistoryDetailMainActivity.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import zj.health.zyyy.doctor.R;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.OnLoadingDialogListener;
import zj.health.zyyy.doctor.activitys.adapter.ListItemPatientCheckHistoryListAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemCheckHistory;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.CheckHistoryListTask;
import zj.health.zyyy.doctor.util.ViewUtils;

@Instrumented
public class CheckHistoryFragment extends Fragment implements OnLoadingDialogListener<Void> {

    ListView listView;
    TextView emptyView;
    ProgressBar progressBar;

    /**
     * Set by setPatientId before the fragment is added, or restored in onCreate. It is sent with
     * the list request and passed on to the detail screen.
     */
    long patientId;

    /**
     * Returns this so the pager adapter can create and configure the page in one expression. It
     * must run before onActivityCreated, which sends the id.
     */
    public CheckHistoryFragment setPatientId(long patientId) {
        this.patientId = patientId;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActivityInfo.startTraceFragment(getClass().getName());
        View view = inflater.inflate(R.layout.fragment_check_history, container, false);
        ActivityInfo.endTraceFragment(getClass().getName());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.inject(this, view);
        // The list shows emptyView whenever its adapter is missing or has no rows, which covers
        // both an empty result and the time before showHistoryList runs.
        listView.setEmptyView(emptyView);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Enters the loading state before the request starts; showHistoryList or onError reverses
        // it.
        setLoaded(true);
        new CheckHistoryListTask(getActivity(), this)
                .setPatientParams(patientId)
                .refresh();
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (getView() != null) {
            getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onSuccess(Void result) {
    }

    public void showHistoryList(final ArrayList<ListItemCheckHistory> items) {
        setLoaded(false);
        final ListItemPatientCheckHistoryListAdapter adapter
                = new ListItemPatientCheckHistoryListAdapter(getActivity(), items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                CrashTrail.getInstance().onItemClickEnter(view, i, CheckHistoryFragment.class);
                // Position i indexes items directly, which matches the rows because the adapter is
                // built from this list and no header rows are added.
                ListItemCheckHistory history = items.get(i);
                // Clears the flag and redraws the rows before leaving, so the adapter renders the
                // item with its new state.
                history.newFlag = "0";
                adapter.notifyDataSetChanged();
                startActivity(new Intent(getActivity(), CheckHistoryDetailMainActivity.class)
                        .putExtra("name", history.name)
                        .putExtra("id", history.id)
                        .putExtra("patient_id", patientId)
                        .putExtra("type", history.type)
                );
            }
        });
    }

    /**
     * true is the loading state: the progress bar gets setGone(false) and the list setGone(true),
     * and false passes the opposite values. It is called with true before the request and with
     * false once items or an error other than 200 arrive.
     */
    private void setLoaded(boolean loaded) {
        if (!loaded) {
            ViewUtils.setGone(progressBar, true);
            ViewUtils.setGone(listView, false);
        } else {
            ViewUtils.setGone(progressBar, false);
            ViewUtils.setGone(listView, true);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void onError(Message message) {
        // Code 200 leaves the loading state as it is; any other code ends it, so the list and its
        // empty view take the place of the progress bar.
        switch (message.what) {
            case 200:
                break;
            default:
                setLoaded(false);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The stored id replaces the current one, and with no entry the current value is kept.
            // This matters when the system recreates the fragment itself, because then
            // setPatientId is not called.
            patientId = savedInstanceState.getLong("patient_id", patientId);
        }
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the same key that onCreate reads back.
        outState.putLong("patient_id", patientId);
    }

    @Override
    public void onPause() {
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
    }

    @Override
    public void onResume() {
        ActivityInfo.resumeActivity(getClass().getName(), getClass().getName());
        super.onResume();
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    public void onStart() {
        ActivityInfo.onStartTrace(getClass().getSimpleName());
        super.onStart();
        ActivityInfo.endStartTrace(getClass().getSimpleName());
    }

    @Override
    public void onStop() {
        super.onStop();
        ActivityInfo.stopActivity();
    }
}
