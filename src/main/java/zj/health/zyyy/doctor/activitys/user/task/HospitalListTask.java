/*
 * Loads the hospital list for the login screen through a paged request of type 1. refresh asks for
 * the first page, and loadMore asks for the next one. hasMore asks the request itself. Each page's
 * "hospitals" array is parsed into ListItemHospitalModel items with ParseUtil, and onSuccess hands
 * that list to LoginActivity.onHospitalsLoaded. Unlike the other tasks, this one uses
 * AppHttpPageRequest, so its loadMore and hasMore take part in paging.
 */
package zj.health.zyyy.doctor.activitys.user.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.user.LoginActivity;
import zj.health.zyyy.doctor.activitys.user.model.ListItemHospitalModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class HospitalListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpPageRequest request;

	public HospitalListTask(Activity activity, Object view) {
		super(activity, view);
		request = new AppHttpPageRequest(activity, this);
		request.setApiName("api.get.hospital.list");
		// The type parameter is fixed at 1 for every request.
		request.add("type", 1);
	}

	@Override
	public Object parseResponse(JSONObject response) {
		return parseHospitals(response);
	}

	@Override
	public void onSuccess(Object data) {
		// Casts back to the list that parseHospitals built.
		showList((ArrayList<ListItemHospitalModel>) data);
	}


	@Override
	public int getStartIndex() {
		return 0;
	}

	@Override
	public int getPageLimit() {
		return -1;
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

	/**
	 * The target must be a LoginActivity; each page's list is passed on as it arrives.
	 */
	public void showList(ArrayList<ListItemHospitalModel> data) {
		((LoginActivity) getTarget()).onHospitalsLoaded(data);
	}

	public ArrayList<ListItemHospitalModel> parseHospitals(JSONObject o) {
		JSONArray hospitalArray = o.optJSONArray("hospitals");
		// A new list is built for each response, so every page produces its own list.
		ArrayList<ListItemHospitalModel> hospitals = new ArrayList<ListItemHospitalModel>();
		ParseUtil.parseList(hospitals, hospitalArray, ListItemHospitalModel.class);
		return hospitals;
	}
}
