/*
 * Shows one patient's medical history list. MedicalHistoryMainActivity places it as its second
 * tab. onCreateView inflates the list layout, onViewCreated binds the views and attaches the empty
 * label, and onActivityCreated shows the spinner and starts MedicalHistoryListTask for patientId.
 * showList replaces the spinner with the list and sets an adapter over the items, while onError
 * hides the spinner for every code except 200. The remaining lifecycle overrides report each step
 * to the tracing agent.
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

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;

import zj.health.zyyy.doctor.OnLoadingDialogListener;
import zj.health.zyyy.doctor.R;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.adapter.ListItemMedicalHistoryListAdapter;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.MedicalHistoryListTask;
import zj.health.zyyy.doctor.util.ViewUtils;

/**
 * 病史描述
 */
@Instrumented
public class MedicalHistoryFragment extends Fragment implements OnLoadingDialogListener {
    ListView listView;//病人病史列表部分
    TextView emptyView;//列表为空时显示的文字标签
    ProgressBar progressBar;//加载进度
    long patientId;//（病人病史部分）病人id

    @Override
    public void showLoading() {
    }

    @Override
    public void onSuccess(Object data) {
        // Only null can be cast to Void, so any non-null result throws ClassCastException here.
        onVoidResult((Void) data);
    }

    public void onVoidResult(Void result) {

    }

    /**
     * Returns this for chaining. The id is kept in this field and in the saved state, so a
     * fragment rebuilt by the system keeps it.
     */
    public MedicalHistoryFragment withPatientId(long patientId) {
        this.patientId = patientId;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActivityInfo.startTraceFragment(getClass().getName());
        View rootView=inflater.inflate(R.layout.content_list_act, container, false);
        ActivityInfo.endTraceFragment(getClass().getName());
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.inject(this, view);
        // From this point the ListView shows emptyView in its place whenever it has no adapter or
        // an empty one.
        listView.setEmptyView(emptyView);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must come after onViewCreated, because setLoading uses the bound progressBar and
        // listView.
        setLoading(true);
        MedicalHistoryListTask task = new MedicalHistoryListTask(getActivity(), this);//（病人病史部分）请求病史列表
        // onCreate has already restored patientId by now, so a recreated fragment asks for the
        // same patient.
        task.setId(patientId).refresh();
    }

    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        // getView is null before onCreateView and after the view is destroyed, and the adapter can
        // call this method at those times.
        if (getView() != null) {
            getView().setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void showList(ArrayList items) {
        setLoading(false);
        ListItemMedicalHistoryListAdapter adapter = new ListItemMedicalHistoryListAdapter(getActivity(), items);
        listView.setAdapter(adapter);
    }

    /**
     * Keeps the progress bar and the list in opposite states, so only one of them is on screen.
     */
    private void setLoading(boolean loading) {
        if (!loading) {
            ViewUtils.setGone(progressBar, true);
            ViewUtils.setGone(listView, false);
        } else {
            ViewUtils.setGone(progressBar, false);
            ViewUtils.setGone(listView, true);
        }
    }

    @Override
    public void onError(Message msg) {
        if (msg.what == 200) {
        } else {
            setLoading(false);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // When the key is absent, the value already set through withPatientId is kept.
            patientId = savedInstanceState.getLong("patient_id", patientId);
        }
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("patient_id", patientId);
    }

    /**
     * The pause, resume, start and stop overrides only report lifecycle steps to the tracing agent
     * around the superclass calls.
     */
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
        ActivityInfo.onStartTrace(this.getClass().getSimpleName());
        super.onStart();
        ActivityInfo.endStartTrace(this.getClass().getSimpleName());
    }

    @Override
    public void onStop() {
        super.onStop();
        ActivityInfo.stopActivity();
    }
}
