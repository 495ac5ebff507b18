/*
 * Loads, page by page, the contacts that can be added to a group, from the
 * "api.contact.ungroup.member.list" API, and hands each page to the NoticeListAddUserActivity that
 * owns the task. setGroupId adds the group id to the page request. refresh then asks for the first
 * page, loadMore for the next one, and hasMore comes from the page request. onStart and
 * hideProgress are not overridden, so progress display is left to RequestCallBackAdapter. Each
 * page's "list" array becomes ListItemContactModel objects.
 */
package zj.health.zyyy.doctor.activitys.contact.notice.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.contact.notice.NoticeListAddUserActivity;
import zj.health.zyyy.doctor.model.ListItemContactModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class NoticeUserAddListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpPageRequest pageRequest;

	@Override
	public Object parseResponse(JSONObject responseBody) {
		return parseResult(responseBody);
	}

	@Override
	public void onSuccess(Object result) {
		showUsers((ArrayList) result);
	}

	public NoticeUserAddListTask(Activity context, Object taskId) {
		super(context, taskId);
		pageRequest = new AppHttpPageRequest(context, this);
		pageRequest.setApiName("api.contact.ungroup.member.list");
		pageRequest.add("hospital_id", AppConfig.getInstance(context).getProperty("hospital_id"));
	}

	
	/**
	 * Call this before the first refresh, or the page request is sent without "group_id".
	 */
	public NoticeUserAddListTask setGroupId(long groupId){
		pageRequest.add("group_id", groupId);
		return this;
	}
	/**
	 * The page request is reset to its first page, so a refresh reloads from the start rather than
	 * continuing from where it was.
	 */
	@Override
	public void refresh() {
		pageRequest.requestFirstPage();
	}

	@Override
	public void loadMore() {
		pageRequest.request();
	}

	@Override
	public boolean hasMore() {
		return pageRequest.hasMore();
	}

	/**
	 * The target must be a NoticeListAddUserActivity, or the cast throws. Each parsed page is
	 * passed to onListLoaded as it is.
	 */
	public void showUsers(ArrayList list) {
		((NoticeListAddUserActivity) getTarget()).onListLoaded(list);
	}
	
	public ArrayList<ListItemContactModel> parseResult(JSONObject object) {
		return parseUsers(object);
	}

	/**
	 * If "list" is absent, optJSONArray gives null, and the outcome then depends on
	 * ParseUtil.parseList.
	 */
	public ArrayList<ListItemContactModel> parseUsers(JSONObject object) {
		JSONArray array = object.optJSONArray("list");
		ArrayList<ListItemContactModel> list = new ArrayList<ListItemContactModel>();
		ParseUtil.parseList(list, array, ListItemContactModel.class);
		return list;
	}

	
}
