/*
 * Creates or edits an education entry's title and content. educationId decides the mode: -1 shows
 * the create title and leaves the title field as the layout has it, while any other value fills
 * the header and title field from title. Content always goes into the content field.
 * submitEducation sends the typed text through EducationEditTask, passing the id only when it is
 * neither -1 nor -2. onSuccess then either opens the class list for patientId or hands the
 * result's id, name and content back to the caller.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import zj.health.zyyy.doctor.R;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.InstanceStateHelper;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemEducationClass;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.EducationEditTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;

/**
 * 宣教编辑
 * 
 */
@Instrumented
public class MyEducationEditActivity extends BaseLoadingActivity {
  long educationId;// 患者宣教ID

  long patientId;// 患者ID

  String content;

  String title;

  Button submitButton;// 提交模版
  EditText contentEdit;
  EditText titleEdit;

  public void onEducationClassSelected(ListItemEducationClass educationClass) {
    // With educationId -2, this starts MyEducationClassListActivity with patient_id and closes
    // without setting a result. Any other id, including -1, returns the entry's id, name and
    // content with RESULT_OK.
    if (educationId == -2) {
      Intent i = new Intent(MyEducationEditActivity.this,
          MyEducationClassListActivity.class);
      i.putExtra("patient_id", patientId);
      startActivity(i);

      finish();
    } else {
      Intent data = new Intent();
      data.putExtra("id", educationClass.id);
      data.putExtra("name", educationClass.name);
      data.putExtra("content", educationClass.content);
      setResult(RESULT_OK, data);
      finish();
    }
  }

  @Override
  public void onSuccess(Object result) {
    // The cast is unchecked, so a result of another type throws ClassCastException.
    ListItemEducationClass element = (ListItemEducationClass) result;
    onEducationClassSelected(element);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    ActivityInfo.startTraceActivity(getClass().getName());
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_education_edit);
    // This must come before initHeader, which reads educationId, title and content.
    // ButterKnife.inject must also precede initHeader, because initHeader writes into titleEdit
    // and contentEdit.
    restoreState(savedInstanceState);
    ButterKnife.inject(this);
    initHeader();
    ActivityInfo.endTraceActivity(getClass().getName());
  }

  public void submitEducation() {
    // -1 and -2 mark an entry that has no id yet
    if (educationId == -1 || educationId == -2) {
      new EducationEditTask(MyEducationEditActivity.this,
          MyEducationEditActivity.this).setEditParams(
          titleEdit.getText().toString(), contentEdit.getText().toString())
          .refresh();
    } else {
      new EducationEditTask(MyEducationEditActivity.this,
          MyEducationEditActivity.this).setEditParamsWithId(educationId,
          titleEdit.getText().toString(), contentEdit.getText().toString())
          .refresh();
    }
  }

  private void initHeader() {
    // Only -1 uses the create title; -2 falls through to the else branch and shows title as an
    // existing entry would.
    if (educationId == -1) {
      new HeaderView(this).setTitle(R.string.my_education_create);
    } else {
      new HeaderView(this).setTitle(title);
      titleEdit.setText(title);
    }
    contentEdit.setText(content);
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
