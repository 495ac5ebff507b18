/*
 * Loads the patients in the mark list a page at a time and appends each page to
 * PatientMarkListFragment. The constructor fixes the API name and hospital id; no other query
 * parameters are ever added. refresh requests the first page, loadMore the next, and hasMore
 * defers to the paged request. parseList reads the response's "list" array into PatientBedModel
 * items, which onSuccess passes to showList.
 */
package zj.health.zyyy.doctor.activitys.patient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.PatientMarkListFragment;
import zj.health.zyyy.doctor.activitys.patient.model.PatientBedModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

/**
 * 查询批注病人
 *
 */
public class PatientMarkTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpPageRequest request;

	@Override
	public Object parseResponse(JSONObject json) {
		return parseList(json);
	}

	@Override
	public void onSuccess(Object data) {
		// This unchecked cast holds only because parseResponse returns parseList's ArrayList of
		// PatientBedModel.
		showList((ArrayList<PatientBedModel>) data);
	}

	public PatientMarkTask(Activity activity, Object target) {
		super(activity, target);
		request = new AppHttpPageRequest(activity, this);
		request.setApiName("api.doctor.mark.patient.list");
		request.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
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

	public void showList(ArrayList<PatientBedModel> patientBedModels) {
		// The target must be a PatientMarkListFragment, or this cast throws ClassCastException.
		PatientMarkListFragment fragment = (PatientMarkListFragment) getTarget();
		fragment.appendItems(patientBedModels);
	}

	public ArrayList<PatientBedModel> parseList(JSONObject json) {
		// A missing "list" key makes optJSONArray return null, and that null is handed to
		// ParseUtil as is.
		JSONArray array = json.optJSONArray("list");
		ArrayList<PatientBedModel> list = new ArrayList<PatientBedModel>();
		ParseUtil.parseList(list, array, PatientBedModel.class);
		return list;
	}
}
