/*
 * Fetches the patient list for one ward and appends it to PatientBedListFragment. The constructor
 * prepares a paged "api.patient.list" request with hospital_id, and setWard adds "ward". refresh
 * and loadMore send the request. parseResponse turns the reply's "list" array into PatientBedModel
 * objects, and onSuccess hands them to the fragment's appendItems.
 */
package zj.health.zyyy.doctor.activitys.patient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.PatientBedListFragment;
import zj.health.zyyy.doctor.activitys.patient.model.PatientBedModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class PatientBedTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpPageRequest request;
	
	public PatientBedTask(Activity activity, Object callBackObject) {
		super(activity, callBackObject);
		// This task is the request's callback, so its parse and success hooks receive the replies.
		request = new AppHttpPageRequest(activity, this);
		request.setApiName("api.patient.list");
		request.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
	}

	@Override
	public Object parseResponse(JSONObject result) {
		return parseList(result);
	}

	@Override
	public void onSuccess(Object result) {
		// The unchecked cast depends on onSuccess getting the list built by parseList.
		showList((ArrayList<PatientBedModel>) result);
	}
	
	public void showList(ArrayList<PatientBedModel> result){
		// The target must be a PatientBedListFragment, otherwise this cast throws.
		PatientBedListFragment activity = (PatientBedListFragment) (getTarget());
		activity.appendItems(result);
	}
	
	public ArrayList<PatientBedModel> parseList(JSONObject jsonObject){
		// optJSONArray yields null for a missing or non-array "list". The method still returns its
		// own non-null list.
		JSONArray array = jsonObject.optJSONArray("list");
		ArrayList<PatientBedModel> list = new ArrayList<PatientBedModel>();
		ParseUtil.parseList(list, array, PatientBedModel.class);
		return list;
	}
	
	/**
	 * Chainable and takes a boxed Long. Call it before refresh so "ward" is among the parameters
	 * sent.
	 */
	public PatientBedTask setWard(Long ward){
		request.add("ward", ward);
		return this;
	}

	@Override
	public void refresh() {
		// refresh restarts with the first page. loadMore continues via request(), and hasMore
		// follows the request's paging state.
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
