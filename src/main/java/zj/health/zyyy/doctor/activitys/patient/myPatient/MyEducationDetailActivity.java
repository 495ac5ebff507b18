/*
 * Shows one education item for a patient and lets the doctor send it to that patient. onCreate
 * sets the layout, restores saved state, binds the views, titles the header with name and puts
 * content in the text view. submitEducation wraps educationId in a one-element JSON array and runs
 * an EducationSendTask with patientId. onSendSuccess and goBack both close the screen.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import zj.health.zyyy.doctor.R;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import org.json.JSONArray;

import zj.health.zyyy.doctor.InstanceStateHelper;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemEducationClass;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.EducationSendTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;

/**
 * 宣教的详细内容
 * 
 */
@Instrumented
public class MyEducationDetailActivity extends BaseLoadingActivity {
  long patientId;// 患者的id
  long educationId;// 宣教的id
  String name;
  String content;

  TextView contentView;
  Button submitButton;

  public void onEducationClassSelected(ListItemEducationClass educationClass) {
  }

  @Override
  public void onSuccess(Object result) {
    // The cast is unchecked, so any result that is not a ListItemEducationClass throws
    // ClassCastException; onEducationClassSelected here then does nothing with it.
    ListItemEducationClass element = (ListItemEducationClass) result;
    onEducationClassSelected(element);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    ActivityInfo.startTraceActivity(getClass().getName());
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_education_detail);
    // This runs before ButterKnife.inject and showContent so that any restored name and content
    // are in place when the header and text are set. inject must follow setContentView so the
    // views exist.
    restoreState(savedInstanceState);
    ButterKnife.inject(this);
    new HeaderView(this).setTitle(name);
    showContent();
    ActivityInfo.endTraceActivity(getClass().getName());
  }

  public void submitEducation() {
    JSONArray educationIds = new JSONArray();
    // For example, an educationId of 12 gives the array [12], which is sent together with
    // patientId.
    educationIds.put(educationId);
    new EducationSendTask(MyEducationDetailActivity.this,
        MyEducationDetailActivity.this)
        .addSendParams(patientId, educationIds).refresh();
  }

  public void goBack() {
    finish();
  }

  public void onSendSuccess(String message) {
    finish();
  }

  private void showContent() {
    contentView.setText(content);
  }

  private void restoreState(Bundle savedInstanceState) {
    InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    InstanceStateHelper.saveInstanceState(this, outState);
  }
}
