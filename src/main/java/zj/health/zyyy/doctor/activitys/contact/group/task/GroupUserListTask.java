/*
 * Loads one group's members page by page from "api.contact.discussion.member.list", for the
 * configured hospital and the group id given to setId. Each parsed page of ListItemContactModel
 * items is passed to GroupListUserActivity.setUsers. refresh asks for the first page, loadMore for
 * the next, and hasMore defers to the request.
 */
package zj.health.zyyy.doctor.activitys.contact.group.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.contact.group.GroupListUserActivity;
import zj.health.zyyy.doctor.model.ListItemContactModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class GroupUserListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpPageRequest request;
	public static String MEMBER_LIST_API = "api.contact.discussion.member.list";
	public GroupUserListTask(Activity activity, Object id) {
		super(activity, id);
		request = new AppHttpPageRequest(activity,this);
		request.setApiName(MEMBER_LIST_API);
		request.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
	}

	/**
	 * Call before refresh so the id goes out with the first page; GroupListUserActivity chains
	 * setId and then refresh.
	 */
	public GroupUserListTask setId(long id){
		request.add("id",id);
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
	public boolean hasMore() {
		return request.hasMore();
	}
	
	@Override
	public void onSuccess(Object data) {
		showUsers((ArrayList)data);
	}

	@Override
	public Object parseResponse(JSONObject JSONObject) {
		return parseUsers(JSONObject);
	}
	
	/**
	 * setUsers clears the shown rows before adding the new ones, so a later page would replace the
	 * earlier rows rather than add to them.
	 */
	public void showUsers(ArrayList list) {
		((GroupListUserActivity) this.getTarget()).setUsers(list);
	}
	
	public ArrayList parseUsers(JSONObject data) {
		return parseUserList(data);
	}

	public ArrayList parseUserList(JSONObject data) {
		JSONArray list = data.optJSONArray("list");
		ArrayList userList = new ArrayList();
		ParseUtil.parseList(userList, list, ListItemContactModel.class);
		return userList;

	}

}
