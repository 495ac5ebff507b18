/*
 * Lists the logged-in employee's wards and rooms in a sticky-header list with a search box.
 * onCreate starts ListRegisterDepartTask with the decrypted login_name. The task's result reaches
 * onSuccess, which builds the adapter, hands its filter to the search view and attaches the click
 * listener. Tapping a row opens WorkRoomPatientActivity for that row's ward and room.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import zj.health.zyyy.doctor.R;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import zj.health.zyyy.doctor.util.Analytics;
import zj.health.zyyy.doctor.util.ViewUtils;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.InstanceStateHelper;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.CustomSearchView;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.activitys.adapter.ListItemRegisterDapartListAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.PatientRoomModel;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.ListRegisterDepartTask;
import zj.health.zyyy.doctor.base.BaseLoadViewActivity;

@Instrumented
public class WorkPatientRoomActivity extends BaseLoadViewActivity implements
		AdapterView.OnItemClickListener {

	StickyListHeadersListView listView;
	View emptyView;

	String registerId;

	private ListItemRegisterDapartListAdapter adapter;
	private CustomSearchView searchView;

	@Override
	public void onSuccess(Object result) {
		// The unchecked cast relies on the task delivering an ArrayList of PatientRoomModel.
		showRooms((ArrayList<PatientRoomModel>) result);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ActivityInfo.startTraceActivity(this.getClass().getName());
		super.onCreate(savedInstanceState);
		InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
		setContentView(R.layout.activity_work_patient_room);
		ButterKnife.inject(this);
		setupEmptyView(savedInstanceState);
		HeaderView headerView = new HeaderView(this);
		headerView.setTitle(R.string.work_patient_room_title);
		searchView = new CustomSearchView(this);
		searchView.setButtonVisible(true).setHint(R.string.patient_search_hint);
		String employeeId = AppConfig.getInstance(this).getDecryptedValue("login_name");
		new ListRegisterDepartTask(this, this).setEmployeeId(employeeId).refresh();
		ActivityInfo.endTraceActivity(this.getClass().getName());
	}

	private void setupEmptyView(Bundle savedInstanceState) {
		// The list shows emptyView by itself whenever its adapter has no rows; the Bundle argument
		// is not used.
		listView.setEmptyView(emptyView);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	public void showLoading() {
		super.showLoading();
		// This passes true and onError passes false, so the empty view is treated in opposite ways
		// while loading and after a failure.
		ViewUtils.setGone(emptyView, true);
	}

	@Override
	public void onError(Message msg) {
		super.onError(msg);
		ViewUtils.setGone(emptyView, false);
	}

	@Override
	protected void onResume() {
		ActivityInfo.resumeActivity(this.getClass().getName(),
				this.getClass().getName());
		super.onResume();
		// Each Analytics.onResume call here is matched by Analytics.onPause in onPause.
		Analytics.onResume(this);
		ActivityInfo.endResumeTrace(this.getClass().getName());	
		}

	@Override
	protected void onPause() {
		ActivityInfo.pauseActivity(this.getClass().getName());
		super.onPause();
		Analytics.onPause(this);
	}

	@Override
	protected int getLayoutId() {
		// Returns the id pb_loading to the base class, in the same way that getListViewId returns
		// the list's id.
		return R.id.pb_loading;
	}

	@Override
	protected int getListViewId() {
		return R.id.list;
	}

	public void showRooms(ArrayList<PatientRoomModel> list) {
		adapter = new ListItemRegisterDapartListAdapter(this, list);
		// Each result gets a new adapter, so the search view's filter is replaced along with it.
		searchView.setFilter(adapter.getFilter());
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		CrashTrail.getInstance().onItemClickEnter(view, position, this);
		PatientRoomModel model = (PatientRoomModel) listView.getItemAtPosition(position);
		Intent intent = new Intent(this, WorkRoomPatientActivity.class);
		// These keys are the required extras of WorkRoomPatientActivity's extra injector; a
		// missing or null value makes that injection throw.
		intent.putExtra("ward_id", model.wardId);
		intent.putExtra("ward_name", model.workName);
		intent.putExtra("room_no", model.room);
		startActivity(intent);
	}
}
