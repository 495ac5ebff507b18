/*
 * Loads the paged message history for one instant-messaging conversation, chosen by target, and
 * passes each page to a NewsInstantMessagingTalkActivity. The isRefresh flag, set by refresh and
 * loadMore, controls whether the inherited start and progress handling runs. A first-page load
 * therefore shows the usual progress, while a load-more page arrives without it.
 */
package zj.health.zyyy.doctor.activitys.news.task;

import android.app.Activity;
import android.os.Message;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.news.NewsInstantMessagingTalkActivity;
import zj.health.zyyy.doctor.activitys.news.model.InstantMessagingModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class InstantMessagingDetailTask extends RequestCallBackAdapter
		implements ListPagerRequestListener {
	private AppHttpPageRequest request;

	public InstantMessagingDetailTask(Activity activity, Object fragment) {
		super(activity, fragment);
		request = new AppHttpPageRequest(activity, this);
		request.setApiName("api.contact.single.message.detail");
		request.add("hospital_id", AppConfig.getInstance(activity)
				.getProperty("hospital_id"));
	}

	/**
	 * Call this before refresh so that the request names the conversation. It returns this so the
	 * calls can be chained.
	 */
	public InstantMessagingDetailTask withTarget(long target) {
		request.add("target", target);
		return this;
	}

	// Only a refresh shows the default progress and message handling
	private boolean isRefresh = true;

	@Override
	public void refresh() {
		// The flag is set before the request starts so that onStart and hideProgress see the right
		// mode.
		isRefresh = true;
		request.requestFirstPage();
	}

	@Override
	public void loadMore() {
		// Clearing the flag makes onStart and hideProgress skip the superclass handling for this
		// page.
		isRefresh = false;
		request.request();
	}

	@Override
	public Object parseResponse(JSONObject response) {
		return parseList(response);
	}

	@Override
	public void onSuccess(Object result) {
		showList((ArrayList<InstantMessagingModel>) result);
	}

	@Override
	public boolean hasMore() {
		return request.hasMore();
	}

	@Override
	public void onStart() {
		// The superclass start handling runs only for a first-page load.
		if (isRefresh) {
			super.onStart();
		}
	}

	@Override
	public void hideProgress(Message msg) {
		// Mirrors onStart, so a load-more page leaves the progress display alone.
		if (isRefresh) {
			super.hideProgress(msg);
		}
	}

	/**
	 * Each page goes to onLoadFinish, whether it came from refresh or from loadMore. The target
	 * must be a NewsInstantMessagingTalkActivity, or this cast throws.
	 */
	public void showList(ArrayList<InstantMessagingModel> result) {
		((NewsInstantMessagingTalkActivity) getTarget()).onLoadFinish(result);
	}

	public ArrayList<InstantMessagingModel> parseList(JSONObject json) {
		JSONArray array = json.optJSONArray("list");
		ArrayList<InstantMessagingModel> list = new ArrayList<InstantMessagingModel>();
		ParseUtil.parseList(list, array, InstantMessagingModel.class);
		return list;
	}
}
