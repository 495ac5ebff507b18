/*
 * Loads the members of one contact group, page by page, and hands each page to whichever of two
 * activities owns the task. The API name comes from the public static memberListApi, and
 * setGroupId adds the group id to the page request. refresh asks for the first page, loadMore for
 * the next one, and hasMore comes from the page request. Progress display is not overridden and
 * stays with RequestCallBackAdapter. Each page's "list" array becomes ListItemContactModel
 * objects.
 */
package zj.health.zyyy.doctor.activitys.contact.notice.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.contact.notice.NoticeListDeleteUserActivity;
import zj.health.zyyy.doctor.activitys.contact.notice.NoticeListUserActivity;
import zj.health.zyyy.doctor.model.ListItemContactModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class NoticeUserListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpPageRequest pageRequest;
	
	/**
	 * This field is public, static and not final. It is read in the constructor, so changing it
	 * affects only tasks built after the change, in any caller.
	 */
	public static String memberListApi = "api.contact.group.member.list";
	@Override
	public Object parseResponse(JSONObject responseBody) {
		return parseResult(responseBody);
	}

	@Override
	public void onSuccess(Object result) {
		showMembers((ArrayList) result);
	}

	public NoticeUserListTask(Activity context, Object taskId) {
		super(context, taskId);
		pageRequest = new AppHttpPageRequest(context, this);
		pageRequest.setApiName(memberListApi);
		pageRequest.add("hospital_id", AppConfig.getInstance(context).getProperty("hospital_id"));
	}

	
	/**
	 * Call this before refresh, or the member request is sent without "group_id".
	 */
	public NoticeUserListTask setGroupId(long groupId){
		pageRequest.add("group_id", groupId);
		return this;
	}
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
	 * A NoticeListDeleteUserActivity target receives the page through showUsers. Any other target
	 * is cast to NoticeListUserActivity and receives it through onListLoaded, so a target of a
	 * third type makes the cast throw.
	 */
	public void showMembers(ArrayList list) {
		if(getTarget() instanceof NoticeListDeleteUserActivity){
			((NoticeListDeleteUserActivity)getTarget()).showUsers(list);
		}else{
			((NoticeListUserActivity) getTarget()).onListLoaded(list);
		}
	}
	
	public ArrayList<ListItemContactModel> parseResult(JSONObject object) {
		return parseMembers(object);
	}

	/**
	 * A missing or non-array "list" makes optJSONArray return null, and what happens next is up to
	 * ParseUtil.parseList.
	 */
	public ArrayList<ListItemContactModel> parseMembers(JSONObject object) {
		JSONArray array = object.optJSONArray("list");
		ArrayList<ListItemContactModel> list = new ArrayList<ListItemContactModel>();
		ParseUtil.parseList(list, array, ListItemContactModel.class);
		return list;
	}

	
}
