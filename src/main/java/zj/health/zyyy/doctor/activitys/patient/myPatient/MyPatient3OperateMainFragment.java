/*
 * Shows a menu of actions for the current patient and opens a separate screen when a row is
 * tapped. onCreateView inflates the layout, onViewCreated makes the fragment the click listener of
 * seven LinearLayout rows, and onClick switches on the tapped view's id to start the matching
 * activity. Four destinations receive AppContext.currentPatient.patientId under the "patient_id"
 * extra, so that patient must be set before those rows are tapped. The lifecycle overrides wrap
 * the superclass calls in ActivityInfo start/end trace calls.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.R;

@Instrumented
public class MyPatient3OperateMainFragment extends android.support.v4.app.Fragment implements View.OnClickListener{

    /**
     * Inflates with attachToRoot false because the fragment manager adds the returned view to
     * container itself; attaching here as well would add it twice. The trace calls bracket only
     * the inflation.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActivityInfo.startTraceFragment(getClass().getName());
        View v = inflater.inflate(R.layout.my_patient_info_operate_main_activity, container, false);
        ActivityInfo.endTraceFragment(getClass().getName());
        return v;
    }

    /**
     * Listeners can only be set once the view exists, which is why this is done here and not in
     * onCreateView's caller. Each id must exist in the inflated layout, because the cast and call
     * run on whatever findViewById returns.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //检查列表
        ((LinearLayout)view.findViewById(R.id.my_patient_check_list)).setOnClickListener(this);
        //随访提醒
        ((LinearLayout)view.findViewById(R.id.my_patient_remind_visit)).setOnClickListener(this);
        //教育课堂
        ((LinearLayout)view.findViewById(R.id.my_patient_education_class)).setOnClickListener(this);
        //挂号信息
        ((LinearLayout)view.findViewById(R.id.my_patient_register_info)).setOnClickListener(this);
        //预约床位
        ((LinearLayout)view.findViewById(R.id.my_patient_appointment_bed)).setOnClickListener(this);
        //医生留言
        ((LinearLayout)view.findViewById(R.id.my_patient_left_word_list)).setOnClickListener(this);
        //手术安排
        ((LinearLayout)view.findViewById(R.id.my_patient_operation)).setOnClickListener(this);
    }

    /**
     * Ties the root view's visibility to menu visibility, so the view is GONE whenever the host
     * marks this fragment as not the current one. Before onCreateView has run, getView() is null
     * and only the superclass state changes.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (getView() != null) getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Records the click with CrashTrail before dispatching, so the record is kept even if the
        // launched screen fails.
        CrashTrail.getInstance().onClickEventEnter(v, this);
        // Only the education-class case uses this variable; the other cases build their Intent
        // inline. An id not matched by any case does nothing.
        Intent intent = null;
        switch (v.getId()){
            case R.id.my_patient_check_list:
                // sourceType is a static field, so the value 1 stays in effect for every later
                // reader until some other code assigns it.
                PatientCheckSendActivity.sourceType = 1;
                startActivity(new Intent(getActivity(), PatientCheckClassListActivity.class));
                break;
            case R.id.my_patient_remind_visit:
                startActivity(new Intent(getActivity(), RemindVisitActivity.class)
                        .putExtra("patient_id", AppContext.currentPatient.patientId)
                );
                break;
            case R.id.my_patient_education_class:
                intent = new Intent(getActivity(), EducationClassListActivity.class)
                        .putExtra("patient_id", AppContext.currentPatient.patientId);
                startActivity(intent);
                break;
            case R.id.my_patient_operation:
                startActivity(new Intent(getActivity(), OperationListActivity.class)
                        .putExtra("patient_id", AppContext.currentPatient.patientId)
                );
                break;
            // The register-info and bed screens get no extras and must find the patient some other
            // way.
            case R.id.my_patient_register_info:
                startActivity(new Intent(getActivity(), RegisterInfoActivity.class));
                break;
            case R.id.my_patient_appointment_bed:
                startActivity(new Intent(getActivity(), AppiontmentBedMainActivity.class));
                break;
            case R.id.my_patient_left_word_list:
                startActivity(new Intent(getActivity(), LeftWordsActivity.class)
                        .putExtra("patient_id", AppContext.currentPatient.patientId));
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    public void onPause() {
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
    }

    @Override
    public void onResume() {
        // Resume tracing starts before super.onResume and ends after it, so the trace covers the
        // superclass work.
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
        // Unlike the other callbacks, stop is traced only after super.onStop has finished.
        super.onStop();
        ActivityInfo.stopActivity();
    }
}
