/*
 * Loads one discomfort record and shows it on DiscomfortHistoryDetailActivity. setRecordId adds
 * the record id and a fixed type, and refresh asks for the first page. parseDetail builds a
 * DiscomfortModel from three parts of the reply: the nested "model" object, the "sympton_list"
 * array of body entries and the "picture_list" array of strings.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.DiscomfortBodyModel;
import zj.health.zyyy.doctor.activitys.patient.model.DiscomfortModel;
import zj.health.zyyy.doctor.activitys.patient.myPatient.DiscomfortHistoryDetailActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class DiscomfortHistoryDetailTask extends RequestCallBackAdapter
		implements ListPagerRequestListener {

	private AppHttpPageRequest request;

	@Override
	public Object parseResponse(JSONObject response) {
		return parseDetail(response);
	}

	@Override
	public void onSuccess(Object obj) {
		showDetail((DiscomfortModel)obj);
	}

	public DiscomfortHistoryDetailTask(Activity activity, Object cancelTag) {
		super(activity, cancelTag);
		request = new AppHttpPageRequest(activity, this);
		request.setApiName("api.user.discomfort.history.detail");
		request.add("hospital_id", AppConfig.getInstance(activity)
				.getProperty("hospital_id"));
	}

	public DiscomfortHistoryDetailTask setRecordId(long recordId) {
		request.add("id", recordId);
		// type is always the string "1" here; this method gives callers no way to change it.
		request.add("type", "1");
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

	public void showDetail(DiscomfortModel model) {
		DiscomfortHistoryDetailActivity activity = (DiscomfortHistoryDetailActivity)getTarget();
		activity.onSuccess(model);
	}

	public DiscomfortModel parseDetail(JSONObject jsonObject) {
		// The model comes from the nested "model" object, not from the top-level reply as in
		// CheckHistoryDetailTask; if that key is missing, optJSONObject passes null to the
		// constructor.
		DiscomfortModel model = new DiscomfortModel(
				jsonObject.optJSONObject("model"));
		JSONArray symptonArray = jsonObject.optJSONArray("sympton_list");
		JSONArray jsonArray = jsonObject.optJSONArray("picture_list");

		ArrayList<DiscomfortBodyModel> list = new ArrayList<DiscomfortBodyModel>();
		ParseUtil.parseList(list, symptonArray, DiscomfortBodyModel.class);
		model.symptoms = list;
		ArrayList<String> stringList = new ArrayList<String>();
		// pictures is set only when "picture_list" has at least one entry, so an absent or empty
		// array leaves whatever the constructor set. symptoms above is replaced on every call.
		if (jsonArray != null && jsonArray.length() > 0) {
			for (int i = 0; i < jsonArray.length(); i++) {
				stringList.add(jsonArray.optString(i));
			}
			model.pictures = stringList;
		}
		return model;
	}

}
