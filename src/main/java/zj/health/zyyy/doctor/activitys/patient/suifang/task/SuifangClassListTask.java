/*
 * Fetches the top-level follow-up class list for the configured hospital and gives it to
 * SuifangFirstClassListFragment. The constructor builds a paged request for
 * "api.follow.department.list" with hospital_id, and registers this task as the request's
 * callback. refresh and loadMore start the request. parseResponse turns the reply into
 * ListItemClassModel items, and onSuccess appends them to the target.
 */
package zj.health.zyyy.doctor.activitys.patient.suifang.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.suifang.SuifangFirstClassListFragment;
import zj.health.zyyy.doctor.model.ListItemClassModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class SuifangClassListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpPageRequest request;
	
	public SuifangClassListTask(Activity activity, Object callBackObject) {
		super(activity, callBackObject);
		// Passing this makes the task the request's callback object, so the parse and success
		// hooks below belong to this one request.
		request = new AppHttpPageRequest(activity, this);
		request.setApiName("api.follow.department.list");
		request.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
	}

	@Override
	public Object parseResponse(JSONObject result) {
		return parseList(result);
	}

	@Override
	public void onSuccess(Object result) {
		// The unchecked cast holds only while the value reaching onSuccess is the list that
		// parseList built.
		showList((ArrayList<ListItemClassModel>) result);
	}
	
	public void showList(ArrayList<ListItemClassModel> result){
		// Throws ClassCastException if the task was created for any target other than
		// SuifangFirstClassListFragment.
		SuifangFirstClassListFragment activity = (SuifangFirstClassListFragment) (getTarget());
		activity.appendItems(result);
	}
	
	public ArrayList<ListItemClassModel> parseList(JSONObject jsonObject){
		// optJSONArray yields null when "list" is absent or not an array. The method still returns
		// its own new list, never null.
		JSONArray array = jsonObject.optJSONArray("list");
		ArrayList<ListItemClassModel> list = new ArrayList<ListItemClassModel>();
		ParseUtil.parseList(list, array, ListItemClassModel.class);
		return list;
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
		// requestFirstPage restarts paging, while loadMore calls request() and continues from the
		// request's own paging state, which hasMore also reads.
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
