/*
 * Shows one education class's text for a patient. onCreate restores state, binds views, puts the
 * class name in the title and starts EducationNextDetailTask, whose result arrives in onSuccess,
 * where it is shown and kept in content. The submit button sends this one class to the patient
 * through EducationSendTask, and the edit button hands the current text to
 * MyEducationEditActivity.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import org.json.JSONArray;

import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.R;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemEducationClass;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.EducationNextDetailTask;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.EducationSendTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;

/**
 * 智能教育详情
 */
public class EducationDetailActivity extends BaseLoadingActivity {
	@Override
	public void onSuccess(Object data) {
		// The detail task's result must be a ListItemEducationClass, or the cast fails.
		showClassDetail((ListItemEducationClass) data);
	}

	long patientId;

	long classId;

	String className;

	String isNext;

	TextView contentView;

	Button submitButton;

	TextView titleView;

	Button createButton;

	String content;

	private void loadDetail() {
		new EducationNextDetailTask(this, this).addFilter(classId, isNext).refresh();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_education_detail);
		initData(savedInstanceState);
		ButterKnife.inject(this);
		titleView.setText(className);
		createButton.setBackgroundResource(R.drawable.nav_btn_btn_edu);
		createButton.setText(R.string.edit);
		loadDetail();
	}

	private void initData(Bundle savedInstanceState) {
		InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
	}

	public void goBack() {
		finish();
	}

	public void showClassDetail(final ListItemEducationClass item) {
		content = item.content;
		contentView.setText(item.content);
	}

	public void openEdit() {
		// content stays null until the detail task succeeds, so a tap before then sends a null
		// content extra. The id extra is always the fixed value -2L.
		startActivity(new Intent(EducationDetailActivity.this, MyEducationEditActivity.class).putExtra("id", -2L).putExtra("content", content).putExtra("title", className).putExtra("patient_id", patientId));
	}

	public void sendEducation() {
		JSONArray array = new JSONArray();
		// The send request takes an array even for a single class, so a classId of 15 is sent as
		// [15].
		array.put(classId);
		new EducationSendTask(this, this).addSendParams(patientId, array).refresh();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		InstanceStateHelper.saveInstanceState(this, outState);
	}

	public void onSendSuccess(String message) {
		finish();
	}
}
