/*
 * Sends a single close request for an online consultation, identified by id, and posts a
 * CloseSuccessEvent on the event bus when it succeeds. The paging interface is filled with fixed
 * values: start index 0, page limit -1, and hasMore always true. refresh and loadMore send the
 * same request.
 */
package zj.health.zyyy.doctor.activitys.news.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.BusProvider;
import zj.health.zyyy.doctor.Events;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class CloseTalkTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {

	private AppHttpRequest request;

	public CloseTalkTask(Activity activity, Object fragment) {
		super(activity, fragment);
		request = new AppHttpRequest(activity, this);
		request.setApiName("api.zsht.yhwd.doctor.online.consule.close");
		request.add("hospital_id", AppConfig.getInstance(activity)
				.getProperty("hospital_id"));
	}

	/**
	 * Call this before refresh so that the request carries the consultation id. It returns this so
	 * the calls can be chained.
	 */
	public CloseTalkTask withId(long id) {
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
		request.request();
	}

	@Override
	public void loadMore() {
		request.request();
	}

	@Override
	public Object parseResponse(JSONObject response) {
		return parseBody(response);
	}

	@Override
	public void onSuccess(Object result) {
		// The result is always the empty string from parseBody. Only the fact that the request
		// succeeded matters here.
		postCloseEvent((String) result);
	}

	@Override
	public boolean hasMore() {
		return true;
	}

	public void postCloseEvent(String result) {
		// The event carries no data, so subscribers learn only that a close succeeded.
		BusProvider.getInstance().post(new Events.CloseSuccessEvent());
	}

	public String parseBody(JSONObject json) {
		return "";
	}
}
