/*
 * Loads the contact member list page by page from "api.contact.group.member.list" for the hospital
 * in the app config, and hands each parsed page to a GroupListAddActivity. refresh asks for the
 * first page, loadMore for the next, and hasMore defers to the request. parseResponse turns the
 * response JSON into a list of ListItemContactModel, which onSuccess passes to the target's
 * setContactList.
 */
package zj.health.zyyy.doctor.activitys.contact.group.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.contact.group.GroupListAddActivity;
import zj.health.zyyy.doctor.model.ListItemContactModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class ContactUserListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpPageRequest request;
	public static String MEMBER_LIST_API = "api.contact.group.member.list";
	public ContactUserListTask(Activity activity, Object id) {
		super(activity, id);
		
		
		request = new AppHttpPageRequest(activity,this);
		request.setApiName(MEMBER_LIST_API);
		request.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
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
		showMembers((ArrayList)data);
	}

	@Override
	public Object parseResponse(JSONObject JSONObject) {
		return parseMembers(JSONObject);
	}
	
	/**
	 * The target must be a GroupListAddActivity, or this cast throws ClassCastException.
	 */
	public void showMembers(ArrayList list) {	
		((GroupListAddActivity) this.getTarget()).setContactList(list);
	}
	
	public ArrayList parseMembers(JSONObject data) {
		return parseMemberList(data);
	}

	/**
	 * When the "list" key is missing, optJSONArray returns null, and that null goes to
	 * ParseUtil.parseList as is.
	 */
	public ArrayList parseMemberList(JSONObject data) {
		JSONArray list = data.optJSONArray("list");
		ArrayList memberList = new ArrayList();
		ParseUtil.parseList(memberList, list, ListItemContactModel.class);
		return memberList;

	}

}
