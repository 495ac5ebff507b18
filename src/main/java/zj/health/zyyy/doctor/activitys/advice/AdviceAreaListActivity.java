/*
 * Shows the wards available to the logged-in doctor and opens the patient list for the ward that
 * is tapped. onCreate binds the views, starts the ward request, and sets up the header and click
 * listener. The request builder hands the parsed list to onSuccess, which fills the list view.
 * Each ward's ids are passed on to AdvicePatientListActivity.
 */
package zj.health.zyyy.doctor.activitys.advice;

import zj.health.zyyy.doctor.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;

import zj.health.zyyy.doctor.AppConfig;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.activitys.advice.adapter.AdviceAreaListAdapter;
import zj.health.zyyy.doctor.activitys.advice.model.ListItemAreaModel;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.ui.RequestPagerBuilder;

/**
 * 选择病区
 */
@Instrumented
public class AdviceAreaListActivity extends BaseLoadingActivity implements AdapterView.OnItemClickListener {

	ListView listView;
	TextView emptyView;

	@Override
	public void onSuccess(Object result) {
		// The result is the list parsed from the "wards" field in loadData.
		showWardList((ArrayList<ListItemAreaModel>) result);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The start and end trace calls bracket the creation work for the instrumentation agent.
		ActivityInfo.startTraceActivity(getClass().getName());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ask_online_doctor_question_answer);
		ButterKnife.inject(this);
		// Both loadData and initViews follow inject, so the views are bound before any result is
		// shown.
		loadData();
		initViews();
		ActivityInfo.endTraceActivity(getClass().getName());
	}

	/** 获取病区 */
	public void loadData() {
		// employee_id is the decrypted login name from app config. The response's "wards" array is
		// parsed into ListItemAreaModel items, and refresh sends the request.
		new RequestPagerBuilder(this, this).api("api.doctor.get.ward.dept").param("employee_id", AppConfig.getInstance(this).getDecryptedValue("login_name")).setListParser("wards", ListItemAreaModel.class).refresh();
	}

	private void initViews() {
		new HeaderView(this).setTitle(R.string.advice_area_title);
		listView.setOnItemClickListener(this);
	}

	@Override
	protected void onResume() {
		ActivityInfo.resumeActivity(getClass().getName(), getClass().getName());
		super.onResume();
		ActivityInfo.endResumeTrace(getClass().getName());
	}

	@Override
	public void onItemClick(AdapterView adpView, View view, int position, long id) {
		CrashTrail.getInstance().onItemClickEnter(view, position, this);

		// Takes the ward at the tapped position from the adapter and passes its four fields as the
		// ward_id, ward_name, dept_id and doctor_id extras.
		ListItemAreaModel listItemAreaModel = (ListItemAreaModel) adpView.getItemAtPosition(position);
		startActivity(new Intent(this, AdvicePatientListActivity.class).putExtra("ward_id", listItemAreaModel.wardId)
				.putExtra("ward_name", listItemAreaModel.wardName)
				.putExtra("dept_id", listItemAreaModel.deptId)
				.putExtra("doctor_id", listItemAreaModel.doctorId));
	}

	/** 显示病区 */
	public void showWardList(ArrayList<ListItemAreaModel> list) {
		// The empty view is attached on every result, so a zero-size list shows the list_empty
		// text. The adapter is set only for a non-empty list, so an empty result leaves any
		// previous adapter in place.
		emptyView.setText(R.string.list_empty);
		listView.setEmptyView(emptyView);

		if (list.size() > 0) {
			AdviceAreaListAdapter adapter = new AdviceAreaListAdapter(this, list);
			listView.setAdapter(adapter);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
