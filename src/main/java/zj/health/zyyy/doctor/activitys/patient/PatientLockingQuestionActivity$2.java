package zj.health.zyyy.doctor.activitys.patient;

import android.view.View;
import android.widget.AdapterView;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.model.PatientLockQuestionModel;

@Instrumented
class PatientLockingQuestionActivity$2 implements AdapterView.OnItemClickListener {
  final PatientLockingQuestionActivity activity;

  PatientLockingQuestionActivity$2(PatientLockingQuestionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView adapterView, View view, int i, long l) {
       CrashTrail.getInstance().onItemClickEnter(view, i, PatientLockingQuestionActivity.class);
      // Index i refers to activity.questions, the same list the adapter was built from, so
      // positions line up.
      activity.questionId = ((PatientLockQuestionModel)activity.questions.get(i)).id;
      activity.listView.setVisibility(View.GONE);
      activity.contentText.setText(((PatientLockQuestionModel)activity.questions.get(i)).question);
  }

}
