package zj.health.zyyy.doctor.activitys.patient;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.activitys.patient.task.MyPatientOpenTask;

@Instrumented
class PatientMyPatientOpenFragment$1 implements View.OnClickListener {
    final PatientMyPatientOpenFragment fragment;

    PatientMyPatientOpenFragment$1(PatientMyPatientOpenFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        CrashTrail.getInstance().onClickEventEnter(view, PatientMyPatientOpenFragment.class);

        new MyPatientOpenTask(fragment.getActivity(), fragment.getActivity()).refresh();
    }
  }
