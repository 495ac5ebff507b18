/*
 * Fetches the detail of one group message, chosen by target, and shows it in a
 * NewsMessagesDetailActivity. parseDetail builds a GroupMessagesModel from the response and joins
 * the recipient names from the "list" array into acceptNames. onSuccess then passes the finished
 * model to the activity.
 */
package zj.health.zyyy.doctor.activitys.news.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.news.NewsMessagesDetailActivity;
import zj.health.zyyy.doctor.activitys.news.model.GroupMessagesModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class MessagesDetailTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {
	private AppHttpPageRequest request;

	public MessagesDetailTask(Activity activity, Object fragment) {
		super(activity, fragment);
		request = new AppHttpPageRequest(activity, this);
		request.setApiName("api.contact.group.message.detail");
		// With a page size of Integer.MAX_VALUE, the first page is meant to hold every recipient
		// in one response.
		request.setPageSize(Integer.MAX_VALUE);
		request.add("hospital_id", AppConfig.getInstance(activity)
				.getProperty("hospital_id"));
	}

	/**
	 * Call this before refresh so that the request names the group message. It returns this so the
	 * calls can be chained.
	 */
	public MessagesDetailTask withTarget(long target) {
		request.add("target", target);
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
	public Object parseResponse(JSONObject response) {
		return parseDetail(response);
	}

	@Override
	public void onSuccess(Object result) {
		showDetail((GroupMessagesModel) result);
	}

	@Override
	public boolean hasMore() {
		return request.hasMore();
	}

	public void showDetail(GroupMessagesModel result) {
		((NewsMessagesDetailActivity) getTarget()).showDetail(result);
	}

	public GroupMessagesModel parseDetail(JSONObject json) {
		GroupMessagesModel groupModel = new GroupMessagesModel(json);
		JSONArray array = json.optJSONArray("list");
		// A missing or empty "list" leaves acceptNames as the empty string.
		String names = "";
		if (array != null && array.length() > 0) {
			for (int i = 0; i < array.length(); i++) {
				JSONObject obj = array.optJSONObject(i);
				// Each name is followed by a semicolon, including the last one. For entries "A"
				// and "B" the result is "A;B;".
				names += obj.optString("accept_name") + ";";
			}
		}
		// This overrides whatever the JSON constructor set acceptNames to.
		groupModel.acceptNames = names;
		return groupModel;
	}
}
