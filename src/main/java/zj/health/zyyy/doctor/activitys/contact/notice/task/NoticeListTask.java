/*
 * Loads the paged list of contact groups from the "api.contact.group.list" API and passes each
 * parsed page to the NoticeListActivity that owns the task. refresh asks the page request for the
 * first page, and loadMore asks for the next one. hasMore is taken from the page request. The
 * refreshing flag links these calls to onStart and hideProgress, which show and hide the inherited
 * progress only for refreshes. Each page's "list" array is turned into ListItemGroupModel objects
 * by ParseUtil.parseList.
 */
package zj.health.zyyy.doctor.activitys.contact.notice.task;

import android.app.Activity;
import android.os.Message;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.contact.notice.NoticeListActivity;
import zj.health.zyyy.doctor.model.ListItemGroupModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class NoticeListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpPageRequest pageRequest;
	/**
	 * The flag starts as true, so a request sent before any refresh or loadMore call is treated as
	 * a refresh. refresh and loadMore set the flag before sending, because onStart reads it as
	 * soon as the request starts.
	 */
	private boolean refreshing = true;

	@Override
	public Object parseResponse(JSONObject responseBody) {
		return parseResult(responseBody);
	}

	@Override
	public void onSuccess(Object result) {
		showGroups((ArrayList) result);
	}

	public NoticeListTask(Activity context, Object taskId) {
		super(context, taskId);
		pageRequest = new AppHttpPageRequest(context, this);
		pageRequest.setApiName("api.contact.group.list");
		pageRequest.add("hospital_id", AppConfig.getInstance(context).getProperty("hospital_id"));
	}

	@Override
	public void refresh() {
		// The flag is set before requestFirstPage so that onStart, called when the request starts,
		// already sees a refresh and shows progress.
		this.refreshing = true;
		pageRequest.requestFirstPage();
	}

	@Override
	public void loadMore() {
		// The flag is cleared first so that the next-page request runs without the progress
		// indicator.
		this.refreshing = false;
		pageRequest.request();
	}

	@Override
	public boolean hasMore() {
		return pageRequest.hasMore();
	}

	// Progress is only shown while refreshing, not while loading further pages
	@Override
	public void onStart() {
		if (refreshing == true) {
			super.onStart();
		}
	}

	/**
	 * This checks the same flag as onStart, so progress shown for a refresh is hidden again, while
	 * a load-more neither shows nor hides it.
	 */
	@Override
	public void hideProgress(Message responseMessage) {
		if (refreshing == true) {
			super.hideProgress(responseMessage);
		}
	}

	/**
	 * Both the first page and later pages arrive here. The target must be a NoticeListActivity,
	 * which receives the raw list.
	 */
	public void showGroups(ArrayList list) {
		((NoticeListActivity) getTarget()).onListLoaded(list);
	}
	
	public ArrayList<ListItemGroupModel> parseResult(JSONObject object) {
		return parseGroups(object);
	}

	/**
	 * optJSONArray returns null when "list" is missing or is not an array. How that case turns out
	 * depends on ParseUtil.parseList.
	 */
	public ArrayList<ListItemGroupModel> parseGroups(JSONObject object) {
		JSONArray array = object.optJSONArray("list");
		ArrayList<ListItemGroupModel> list = new ArrayList<ListItemGroupModel>();
		ParseUtil.parseList(list, array, ListItemGroupModel.class);
		return list;
	}

	
}
