/*
 * Loads the doctor's patient list from "api.doctor.patient.list" and appends it to whichever of
 * two fragment types the task was created for. parseList builds MyPatientModel items from "list".
 * When the target is a PatientMyPatientListFragment, parseList also pushes url1 to url3 into it as
 * a side effect. showList then picks the cast from the target's runtime type. Paging goes through
 * the shared AppHttpPageRequest.
 */
package zj.health.zyyy.doctor.activitys.patient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.MyPatientListFragment;
import zj.health.zyyy.doctor.activitys.patient.PatientMyPatientListFragment;
import zj.health.zyyy.doctor.activitys.patient.model.MyPatientModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class MyPatientListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpPageRequest request;
	
	public MyPatientListTask(Activity activity, Object callBackObject) {
		super(activity, callBackObject);
		// With this as callback, parseResponse and onSuccess below handle every reply to this
		// request.
		request = new AppHttpPageRequest(activity, this);
		request.setApiName("api.doctor.patient.list");
		request.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
	}

	@Override
	public Object parseResponse(JSONObject result) {
		return parseList(result);
	}

	@Override
	public void onSuccess(Object result) {
		// The unchecked cast relies on onSuccess receiving the list from parseList.
		showList((ArrayList<MyPatientModel>) result);
	}
	
	public void showList(ArrayList<MyPatientModel> result){
		// Dispatching with instanceof lets one task serve both fragments. For any other target
		// type, the parsed list is silently dropped.
		if(getTarget() instanceof PatientMyPatientListFragment){
			final PatientMyPatientListFragment activity = (PatientMyPatientListFragment) (getTarget());
			activity.appendItems(result);
		} else if(getTarget() instanceof MyPatientListFragment){
			final MyPatientListFragment activity = (MyPatientListFragment) (getTarget());
			activity.appendItems(result);
		}
	}
	
	public ArrayList<MyPatientModel> parseList(JSONObject jsonObject){
		JSONArray array = jsonObject.optJSONArray("list");
		
		// Only a PatientMyPatientListFragment target receives the URLs, and it gets them during
		// parsing rather than in onSuccess.
		if(getTarget() instanceof PatientMyPatientListFragment){
			// optString returns "" for a missing key, so the array always holds three non-null
			// strings. For example, a reply with only url1 gives {url1, "", ""}.
			String url1 = jsonObject.optString("url1");
			String url2 = jsonObject.optString("url2");
			String url3 = jsonObject.optString("url3");
			final PatientMyPatientListFragment activity = (PatientMyPatientListFragment) (getTarget());
			String urls[] = {url1, url2, url3};
			activity.setUrls(urls);
		}
		ArrayList<MyPatientModel> list = new ArrayList<MyPatientModel>();
		// A missing or non-array "list" makes array null here. The returned list is still a fresh,
		// non-null one.
		ParseUtil.parseList(list, array, MyPatientModel.class);
		return list;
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
