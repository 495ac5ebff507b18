/*
 * Fetches the check-result list for one patient, selected by bah, and appends it to
 * PatientFullCheckJcListFragment. The constructor sets the API name and hospital_id on a paged
 * request, and setBah adds "bah". refresh and loadMore send the request. parseResponse maps the
 * "list" array to ListItemPatientFullcheckJc objects, and onSuccess passes them to appendItems.
 */
package zj.health.zyyy.doctor.activitys.patient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.PatientFullCheckJcListFragment;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemPatientFullcheckJc;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class PatientJcdTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpPageRequest request;
	
	public PatientJcdTask(Activity activity, Object callBackObject) {
		super(activity, callBackObject);
		// Registering this task as callback routes the request's replies to parseResponse and
		// onSuccess below.
		request = new AppHttpPageRequest(activity, this);
		request.setApiName("api.jcjg.list.2013");
		request.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
	}

	@Override
	public Object parseResponse(JSONObject result) {
		return parseList(result);
	}

	@Override
	public void onSuccess(Object result) {
		// The unchecked cast assumes onSuccess receives the list that parseList returned.
		showList((ArrayList<ListItemPatientFullcheckJc>) result);
	}
	
	public void showList(ArrayList<ListItemPatientFullcheckJc> result){
		// Throws ClassCastException if the target is not a PatientFullCheckJcListFragment.
		PatientFullCheckJcListFragment activity = (PatientFullCheckJcListFragment) (getTarget());
		activity.appendItems(result);
	}
	
	public ArrayList<ListItemPatientFullcheckJc> parseList(JSONObject jsonObject){
		// A missing or non-array "list" gives null here. The method still returns the new list,
		// never null.
		JSONArray array = jsonObject.optJSONArray("list");
		ArrayList<ListItemPatientFullcheckJc> list = new ArrayList<ListItemPatientFullcheckJc>();
		ParseUtil.parseList(list, array, ListItemPatientFullcheckJc.class);
		return list;
	}
	
	/**
	 * Chainable. Set bah before refresh so it travels with the request, e.g.
	 * task.setBah(bah).refresh().
	 */
	public PatientJcdTask setBah(String bah){
		request.add("bah", bah);
		return this;
	}

	@Override
	public void refresh() {
		// refresh starts over with requestFirstPage. loadMore continues with request(), and
		// hasMore reads the request's paging state.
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
