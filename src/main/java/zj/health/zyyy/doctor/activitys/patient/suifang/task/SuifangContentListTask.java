/*
 * Loads the follow-up content list for one item, selected with setId, and appends it to
 * SuifangContentListFragment. A paged request for "api.follow.content.list" is built with
 * hospital_id, and setId adds "id" to it. refresh or loadMore then send the request. parseResponse
 * maps the "list" array to ListItemSuifangContent objects, and onSuccess forwards them to the
 * target.
 */
package zj.health.zyyy.doctor.activitys.patient.suifang.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemSuifangContent;
import zj.health.zyyy.doctor.activitys.patient.suifang.SuifangContentListFragment;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class SuifangContentListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpPageRequest request;
	
	public SuifangContentListTask(Activity activity, Object callBackObject) {
		super(activity, callBackObject);
		// The task is the request's callback, so parseResponse and onSuccess below handle this
		// request's replies.
		request = new AppHttpPageRequest(activity, this);
		request.setApiName("api.follow.content.list");
		request.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
	}

	@Override
	public Object parseResponse(JSONObject result) {
		return parseList(result);
	}

	@Override
	public void onSuccess(Object result) {
		// The unchecked cast relies on onSuccess receiving exactly what parseList returned.
		showList((ArrayList<ListItemSuifangContent>) result);
	}
	
	public void showList(ArrayList<ListItemSuifangContent> result){
		// Any target other than SuifangContentListFragment fails here with ClassCastException.
		SuifangContentListFragment activity = (SuifangContentListFragment) (getTarget());
		activity.appendItems(result);
	}
	
	public ArrayList<ListItemSuifangContent> parseList(JSONObject jsonObject){
		// optJSONArray gives null for a missing or non-array "list". The returned list is still
		// the fresh, non-null one created below.
		JSONArray array = jsonObject.optJSONArray("list");
		ArrayList<ListItemSuifangContent> list = new ArrayList<ListItemSuifangContent>();
		ParseUtil.parseList(list, array, ListItemSuifangContent.class);
		return list;
	}
	
	/**
	 * Chainable. Call it before refresh so that "id" is among the parameters when the request is
	 * sent, e.g. new SuifangContentListTask(act, frag).setId(5).refresh().
	 */
	public SuifangContentListTask setId(long id){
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
		// refresh starts over with requestFirstPage. loadMore calls request() and continues from
		// the request's paging state.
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
