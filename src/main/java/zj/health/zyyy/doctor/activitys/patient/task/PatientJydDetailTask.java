/*
 * Fetches the detail lines of one report, picked by bah and a report id, and hands them to
 * PatientFullCheckJyDetailActivity. The constructor sets the API name and hospital_id on a paged
 * request, and setReportParams adds both keys. refresh or loadMore send the request. parseResponse
 * builds ListItemPatientFullcheckJyDetail items from "list", and onSuccess delivers them through
 * showListItems rather than appendItems.
 */
package zj.health.zyyy.doctor.activitys.patient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.PatientFullCheckJyDetailActivity;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemPatientFullcheckJyDetail;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class PatientJydDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpPageRequest request;
	
	public PatientJydDetailTask(Activity activity, Object callBackObject) {
		super(activity, callBackObject);
		// This task is the request's callback, so its parse and success hooks handle the replies.
		request = new AppHttpPageRequest(activity, this);
		request.setApiName("api.jyjg.2013");
		request.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
	}

	@Override
	public Object parseResponse(JSONObject result) {
		return parseList(result);
	}

	@Override
	public void onSuccess(Object result) {
		// The unchecked cast relies on onSuccess receiving what parseList built.
		showList((ArrayList<ListItemPatientFullcheckJyDetail>) result);
	}
	
	public void showList(ArrayList<ListItemPatientFullcheckJyDetail> result){
		// The target must be a PatientFullCheckJyDetailActivity, otherwise this cast throws.
		PatientFullCheckJyDetailActivity activity = (PatientFullCheckJyDetailActivity) (getTarget());
		activity.showListItems(result);
	}
	
	public ArrayList<ListItemPatientFullcheckJyDetail> parseList(JSONObject jsonObject){
		// optJSONArray returns null when "list" is absent or not an array. The returned list is
		// still the fresh, non-null one.
		JSONArray array = jsonObject.optJSONArray("list");
		ArrayList<ListItemPatientFullcheckJyDetail> list = new ArrayList<ListItemPatientFullcheckJyDetail>();
		ParseUtil.parseList(list, array, ListItemPatientFullcheckJyDetail.class);
		return list;
	}
	
	/**
	 * Chainable. The id argument is sent under the key "auto_id", not "id". Call it before refresh
	 * so both values are part of the request.
	 */
	public PatientJydDetailTask setReportParams(String bah, String id){
		request.add("bah", bah);
		request.add("auto_id", id);
		return this;
	}

	@Override
	public void refresh() {
		// refresh restarts from the first page. loadMore continues with request(), and hasMore
		// reflects the request's paging state.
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

}
