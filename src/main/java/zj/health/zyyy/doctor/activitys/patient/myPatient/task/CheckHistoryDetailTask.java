/*
 * Loads one check record for a patient and shows it on CheckHistoryDetailMainActivity.
 * setDetailParams adds the patient and record ids, refresh asks for the first page, and
 * parseDetail turns the reply into a CheckHistoryDetailModel. That model is built from the whole
 * reply object, takes its items from the "list" array and its photos from "picture_list".
 * onSuccess then hands the finished model to the activity.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.CheckHistoryDetailModel;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemCheckHistoryDetailItem;
import zj.health.zyyy.doctor.activitys.patient.myPatient.CheckHistoryDetailMainActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class CheckHistoryDetailTask extends RequestCallBackAdapter
		implements ListPagerRequestListener {

	private AppHttpPageRequest request;

	@Override
	public Object parseResponse(JSONObject response) {
		return parseDetail(response);
	}

	@Override
	public void onSuccess(Object obj) {
		showDetail((CheckHistoryDetailModel)obj);
	}

	public CheckHistoryDetailTask(Activity activity, Object cancelTag) {
		super(activity, cancelTag);
		request = new AppHttpPageRequest(activity, this);
		request.setApiName("api.get.user.check.record.detail");
		request.add("hospital_id", AppConfig.getInstance(activity)
				.getProperty("hospital_id"));
	}

	/**
	 * Call this before refresh(). inspectId goes out under the key "id", next to patient_id.
	 */
	public CheckHistoryDetailTask setDetailParams(long patientId,
			long inspectId) {
		request.add("patient_id", patientId);
		request.add("id", inspectId);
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

	public void showDetail(CheckHistoryDetailModel mode) {
		CheckHistoryDetailMainActivity activity = (CheckHistoryDetailMainActivity)getTarget();
		activity.showDetail(mode);
	}

	public CheckHistoryDetailModel parseDetail(JSONObject jsonObject) {
		CheckHistoryDetailModel mode = new CheckHistoryDetailModel(jsonObject);
		JSONArray array = jsonObject.optJSONArray("list");
		ArrayList<ListItemCheckHistoryDetailItem> list = new ArrayList<ListItemCheckHistoryDetailItem>();
		ParseUtil.parseList(list, array,
				ListItemCheckHistoryDetailItem.class);
		// items is replaced on every call, even when the reply has no "list" array and
		// optJSONArray returned null.
		mode.items = list;
		JSONArray jp = jsonObject.optJSONArray("picture_list");
		ArrayList<String> jpList = new ArrayList<String>();
		// photos is set only when "picture_list" has at least one entry. Otherwise mode.photos
		// keeps whatever the constructor gave it.
		if (jp != null && jp.length() > 0) {
			for (int i = 0; i < jp.length(); i++) {
				// optString(i) turns each entry into a string, so a picture_list of ["a.jpg", 7]
				// gives the photos ["a.jpg", "7"].
				jpList.add(jp.optString(i));
			}
			mode.photos = jpList;
		}
		return mode;
	}

}
