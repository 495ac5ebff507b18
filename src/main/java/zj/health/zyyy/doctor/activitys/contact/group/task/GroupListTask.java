/*
 * Pages through the group list from "api.contact.discussion.list" for the configured hospital and
 * appends each parsed page to a GroupListActivity through addItems. isRefresh records whether the
 * latest call was refresh or loadMore. onStart and hideProgress pass through to the base progress
 * handling only when it is true.
 */
package zj.health.zyyy.doctor.activitys.contact.group.task;

import android.app.Activity;
import android.os.Message;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.contact.group.GroupListActivity;
import zj.health.zyyy.doctor.model.ListItemGroupModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class GroupListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	
	private AppHttpPageRequest request;
	/**
	 * Starts true, so progress callbacks that come before any refresh or loadMore call behave as
	 * for a refresh.
	 */
	private boolean isRefresh = true;
	public GroupListTask(Activity activity, Object id) {
		super(activity, id);

		request = new AppHttpPageRequest(activity, this);
		request.setApiName("api.contact.discussion.list");
		request.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
	}
	
	@Override
	public void refresh() {
		isRefresh = true;
		request.requestFirstPage();
	}

	@Override
	public void loadMore() {
		// Set before the request is sent, so the progress callbacks for this page read the paging
		// mode.
		isRefresh = false;
		request.request();
	}

	@Override
	public boolean hasMore() {
		return request.hasMore();
	}
	
	// Loading feedback is only shown for a refresh, not for paging
	@Override
	public void onStart() {
		if (isRefresh)
			super.onStart();
	}
	
	@Override
	public void hideProgress(Message msg) {
		if (isRefresh)
			super.hideProgress(msg);
	}

	@Override
	public void onSuccess(Object data) {
		showGroups((ArrayList)data);
	}

	@Override
	public Object parseResponse(JSONObject JSONObject) {
		return parseGroups(JSONObject);
	}
	
	public void showGroups(ArrayList list) {	
		((GroupListActivity) this.getTarget()).addItems(list);
	}
	
	public ArrayList parseGroups(JSONObject data) {
		return parseGroupList(data);
	}

	public ArrayList parseGroupList(JSONObject data) {
		// When the "list" key is missing, optJSONArray gives null, and that null is passed
		// straight to ParseUtil.parseList.
		JSONArray list = data.optJSONArray("list");
		ArrayList agentList = new ArrayList();
		ParseUtil.parseList(agentList, list, ListItemGroupModel.class);
		return agentList;

	}

}
