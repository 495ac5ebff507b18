/*
 * Sends a delete request for a message-list entry and then tells the screen that started it to
 * update itself. The id alone, or the id together with target and type, is added through the with
 * methods before refresh or loadMore sends the request. There is no paging: start index and page
 * limit are both -1, and hasMore is always true. On success, notifyListChanged picks a removal
 * method by the runtime class of the target.
 */
package zj.health.zyyy.doctor.activitys.news.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.news.NewsDiscussionGroupListActivity;
import zj.health.zyyy.doctor.activitys.news.NewsFragment;
import zj.health.zyyy.doctor.activitys.news.NewsMessagesListActivity;
import zj.health.zyyy.doctor.activitys.news.NewsNoticeListActivity;
import zj.health.zyyy.doctor.activitys.news.NewsQuestionListActivity;
import zj.health.zyyy.doctor.activitys.news.NewsSystemListActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class DeleteNewsTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {

	private AppHttpRequest request;

	public DeleteNewsTask(Activity activity, Object fragment) {
		super(activity, fragment);
		request = new AppHttpRequest(activity, this);
		request.setApiName("api.contact.message.list.delete.new");
		request.add("hospital_id", AppConfig.getInstance(activity)
				.getProperty("hospital_id"));
	}

	/**
	 * Adds only the id. Use withIdTargetAndType when the request must also name the target and the
	 * type.
	 */
	public DeleteNewsTask withId(long id) {
		request.add("id", id);
		return this;
	}

	/**
	 * Adds all three parameters to the same request, and returns this so the calls can be chained.
	 */
	public DeleteNewsTask withIdTargetAndType(long id, long target, String type) {
		request.add("id", id);
		request.add("target", target);
		request.add("type", type);
		return this;
	}

	@Override
	public int getStartIndex() {
		return -1;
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
		// parseBody always yields "", so each removal method receives an empty string rather than
		// data from the response.
		notifyListChanged((String) result);
	}

	@Override
	public boolean hasMore() {
		return true;
	}

	public void notifyListChanged(String result) {
		// The instanceof checks run in order and only the first match acts. A target of any other
		// class gets no update, even though the delete succeeded.
		if (getTarget() instanceof NewsFragment) {
			((NewsFragment) getTarget()).deleteSelectedNews();
		} else if (getTarget() instanceof NewsDiscussionGroupListActivity) {
			((NewsDiscussionGroupListActivity) getTarget()).removeGroup(result);
		} else if (getTarget() instanceof NewsMessagesListActivity) {
			((NewsMessagesListActivity) getTarget()).removeMessage(result);
		} else if (getTarget() instanceof NewsNoticeListActivity) {
			((NewsNoticeListActivity) getTarget()).removeNotice(result);
		} else if (getTarget() instanceof NewsQuestionListActivity) {
			((NewsQuestionListActivity) getTarget()).removeNews(result);
		} else if (getTarget() instanceof NewsSystemListActivity) {
			((NewsSystemListActivity) getTarget()).removeMessage(result);
		}
	}

	/**
	 * The response body is ignored, and the result is always the empty string.
	 */
	public String parseBody(JSONObject json) {
		return "";
	}
}
