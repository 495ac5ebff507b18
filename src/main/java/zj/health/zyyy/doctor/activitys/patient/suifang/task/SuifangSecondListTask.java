/*
 * Loads the second-level follow-up template list under the id given by setId, and appends it to
 * SuifangNextClassListFragment. The constructor prepares a paged request for
 * "api.follow.template.list" with hospital_id. setId adds "id". refresh and loadMore send the
 * request. parseResponse builds ListItemClassModel items from "list", and onSuccess passes them
 * on, following the same flow as the first-level class list task.
 */
package zj.health.zyyy.doctor.activitys.patient.suifang.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.suifang.SuifangNextClassListFragment;
import zj.health.zyyy.doctor.model.ListItemClassModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class SuifangSecondListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpPageRequest request;
	
	public SuifangSecondListTask(Activity activity, Object callBackObject) {
		super(activity, callBackObject);
		// Registering this task as callback ties the parse and success hooks below to this
		// request.
		request = new AppHttpPageRequest(activity, this);
		request.setApiName("api.follow.template.list");
		request.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
	}

	@Override
	public Object parseResponse(JSONObject result) {
		return parseList(result);
	}

	@Override
	public void onSuccess(Object result) {
		// The unchecked cast depends on onSuccess getting the list that parseList produced.
		showList((ArrayList<ListItemClassModel>) result);
	}
	
	public void showList(ArrayList<ListItemClassModel> result){
		// Throws ClassCastException unless the target is a SuifangNextClassListFragment.
		SuifangNextClassListFragment activity = (SuifangNextClassListFragment) (getTarget());
		activity.appendItems(result);
	}
	
	public ArrayList<ListItemClassModel> parseList(JSONObject jsonObject){
		// A missing or non-array "list" makes optJSONArray return null. The method still returns
		// the new, non-null list.
		JSONArray array = jsonObject.optJSONArray("list");
		ArrayList<ListItemClassModel> list = new ArrayList<ListItemClassModel>();
		ParseUtil.parseList(list, array, ListItemClassModel.class);
		return list;
	}
	
	/**
	 * Chainable. Call it before refresh so that the "id" parameter is part of the request, e.g.
	 * task.setId(12).refresh().
	 */
	public SuifangSecondListTask setId(long id){
		request.add("id", id);
		return this;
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
		// refresh restarts with the first page. loadMore continues with request(), and hasMore
		// reports the request's paging state.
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
