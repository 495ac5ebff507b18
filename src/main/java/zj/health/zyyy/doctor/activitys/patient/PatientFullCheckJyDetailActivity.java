/*
 * Shows one lab report: the aim, diagnosis and time as text, followed by a list of result rows
 * that PatientJydDetailTask fetches using the patient key and auto id. onCreate binds the views,
 * sets the title, restores the fields and starts the request. onSuccess takes the request's data
 * as a list and shows it through a new adapter on the scroll list.
 */
package zj.health.zyyy.doctor.activitys.patient;

import zj.health.zyyy.doctor.R;
import android.os.Bundle;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;

import zj.health.zyyy.doctor.InstanceStateHelper;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.activitys.adapter.ListItemPatientCheckJydMainListAdapter;
import zj.health.zyyy.doctor.activitys.patient.task.PatientJydDetailTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.ui.ScrollListView;

@Instrumented
public class PatientFullCheckJyDetailActivity extends BaseLoadingActivity {
    String patientBah;

    String autoId;

    String examinAim;

    String diagnosis;

    String checkTime;

    TextView reportPatientTitleView;
    TextView reportPatientContentView;
    TextView reportPatientTimeView;

    ScrollListView scrollListView;

    @Override
    public void onSuccess(Object data) {
        // The cast assumes the data is an ArrayList; any other type throws ClassCastException
        // here.
        ArrayList lcj = (ArrayList) data;
        showListItems(lcj);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_full_check_jy_detail);
        ButterKnife.inject(this);

        new HeaderView(this).setTitle(R.string.jyd_detail_title);
        // Must come before loadDetail, which reads these fields for the text views and the
        // request parameters.
        restoreState(savedInstanceState);
        loadDetail();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void loadDetail() {
        reportPatientTitleView.setText(examinAim);
        reportPatientContentView.setText(diagnosis);
        reportPatientTimeView.setText(checkTime);

        // refresh starts the request with the two report parameters. Because loadDetail runs on
        // every onCreate, a recreated activity fetches the list again.
        new PatientJydDetailTask(this, this)
                .setReportParams(patientBah, autoId)
                .refresh();

    }

    private void restoreState(Bundle state) {
        InstanceStateHelper.restoreInstanceState(this, state);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the five fields lets loadDetail rebuild the same text and request after the
        // activity is recreated.
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    public void showListItems(ArrayList data) {
        ListItemPatientCheckJydMainListAdapter adapter = new ListItemPatientCheckJydMainListAdapter(this);
        // Each call builds a fresh adapter and attaches it before setItems, replacing any adapter
        // set by an earlier call.
        scrollListView.setAdapter(adapter);
        adapter.setItems(data);
    }
}
