/*
 * Loads a conversation's messages page by page from "api.contact.discussion.message.detail", for
 * the configured hospital and the target id given to setTarget. Each parsed page of
 * InstantMessagingModel items goes to GroupMessageActivity.onMessagesLoaded. isRefresh tracks
 * whether the latest load was refresh or loadMore, so progress is shown only for a refresh. The
 * request is also given a TaskPagerListener, whose hasMore defers to this task's hasMore and from
 * there back to the request.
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
import zj.health.zyyy.doctor.activitys.contact.group.GroupMessageActivity;
import zj.health.zyyy.doctor.activitys.news.model.InstantMessagingModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class GroupMessageDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener{
	private AppHttpPageRequest request;
	long target;

	private boolean isRefresh = true;

	public GroupMessageDetailTask(Activity activity, Object id) {
		super(activity, id);

		request = new AppHttpPageRequest(activity, this);
		request.setApiName("api.contact.discussion.message.detail");
		request.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
		request.setListener(new TaskPagerListener(this));
	}

	/**
	 * Call before refresh; target is stored in the field and also added as a request parameter.
	 */
	public GroupMessageDetailTask setTarget(long target){
		this.target = target;
		request.add("target", target);
		return this;
	}


	@Override
	public void refresh() {
		isRefresh = true;
		request.requestFirstPage();
	}

	@Override
	public void loadMore() {
		// Cleared before the request is sent, so this page load's progress callbacks are
		// suppressed.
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
		showMessages((ArrayList)data);
	}

	@Override
	public Object parseResponse(JSONObject JSONObject) {
		return parseMessages(JSONObject);
	}

	public void showMessages(ArrayList list) {
		((GroupMessageActivity)this.getTarget()).onMessagesLoaded(list);
	}
	
	public ArrayList parseMessages(JSONObject data) {
		// When a response has no "list" key, this yields null, which is passed as is to
		// ParseUtil.parseList.
		JSONArray list = data.optJSONArray("list");
		ArrayList userList = new ArrayList();
		ParseUtil.parseList(userList, list, InstantMessagingModel.class);



		return userList;

	}

	/**
	 * The paging listener GroupMessageDetailTask gives its request. refresh and loadMore do nothing;
	 * hasMore reads the task's request.
	 */
	static class TaskPagerListener implements ListPagerRequestListener {

	    final GroupMessageDetailTask task;

	    TaskPagerListener(GroupMessageDetailTask task) {
	        this.task = task;
	    }

	    @Override
	    public void refresh() {
	    }

	    @Override
	    public void loadMore() {
	    }

	    @Override
	    public boolean hasMore() {
	        // Asks the task, which asks the request, so the listener and the task always give the
	        // same answer on whether pages remain.
	        return task.hasMore();
	    }

	    @Override
	    public int getStartIndex() {
	        return 0;
	    }

	    @Override
	    public int getPageLimit() {
	        return -1;
	    }
	}
}
