/*
 * Loads the wards returned by api.doctor.get.wards for one employee id and appends them to
 * PatientRoomListFragment. setEmployeeId adds that id to a paged request that already carries the
 * hospital id. refresh asks for the first page, loadMore for the next, and hasMore asks the
 * request. Unlike the patient list tasks, parseList reads the "wards" array, not "list", into
 * PatientRoomModel items.
 */
package zj.health.zyyy.doctor.activitys.patient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.PatientRoomListFragment;
import zj.health.zyyy.doctor.activitys.patient.model.PatientRoomModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

/**
 * 查询病区
 *
 */
public class PatientRoomTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpPageRequest request;

	@Override
	public Object parseResponse(JSONObject json) {
		return parseList(json);
	}

	@Override
	public void onSuccess(Object data) {
		// This unchecked cast holds because parseResponse returns parseList's ArrayList of
		// PatientRoomModel.
		showList((ArrayList<PatientRoomModel>) data);
	}

	public PatientRoomTask(Activity activity, Object target) {
		super(activity, target);
		request = new AppHttpPageRequest(activity, this);
		request.setApiName("api.doctor.get.wards");
		request.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
	}

	/**
	 * The argument is named doctorId, but it is sent as "employee_id". Returns this for chaining
	 * before refresh().
	 */
	public PatientRoomTask setEmployeeId(String doctorId) {
		request.add("employee_id", doctorId);
		return this;
	}

	@Override
	public void refresh() {
		request.requestFirstPage();
	}

	@Override
	public void loadMore() {
		request.request();
	}

	@Override
	public boolean hasMore() {
		return request.hasMore();
	}

	public void showList(ArrayList<PatientRoomModel> patientBedModels) {
		// The parameter is named patientBedModels but holds PatientRoomModel items. The target
		// must be a PatientRoomListFragment, or the cast throws ClassCastException.
		PatientRoomListFragment fragment = (PatientRoomListFragment) getTarget();
		fragment.appendItems(patientBedModels);
	}

	public ArrayList<PatientRoomModel> parseList(JSONObject json) {
		// A missing "wards" key yields null from optJSONArray, and that null goes to ParseUtil
		// unchanged.
		JSONArray array = json.optJSONArray("wards");
		ArrayList<PatientRoomModel> list = new ArrayList<PatientRoomModel>();
		ParseUtil.parseList(list, array, PatientRoomModel.class);
		return list;
	}
}
