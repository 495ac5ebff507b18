/*
 * Removes a batch of members from a contact group through the "api.contact.group.member.remove"
 * API. On success it calls returnResult on the NoticeListDeleteUserActivity that owns the task.
 * The constructor sets the API name and hospital_id and creates a loading dialog. setMembers adds
 * the member array and the group id, and refresh or loadMore then sends the request, so the
 * members must be set first. onStart shows the dialog and hideProgress dismisses it. The response
 * body is not parsed: parseBody always gives an empty string.
 */
package zj.health.zyyy.doctor.activitys.contact.notice.task;

import android.app.Activity;
import android.app.Dialog;
import android.os.Message;

import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.contact.notice.NoticeListDeleteUserActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.DialogHelper;

public class NoticeListMemberDeleteTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	protected Dialog dialog;
	private AppHttpRequest request;
	
	@Override
	public Object parseResponse(JSONObject responseBody) {
		return parseResult(responseBody);
	}
	
	@Override
	public void onSuccess(Object result) {
		handleRemoveResult((String)result);
	}
	
	public NoticeListMemberDeleteTask(Activity context, Object taskId) {
		super(context, taskId);
		request = new AppHttpRequest(context, this);
		request.setApiName("api.contact.group.member.remove");
		request.add("hospital_id", AppConfig.getInstance(context).getProperty("hospital_id"));
		dialog = DialogHelper.createLoadingDialog(context);
	}
	
	
	/**
	 * members is sent as "list" and groupId as "group_id". Both must be set before the request is
	 * sent, because nothing else adds them.
	 */
	public NoticeListMemberDeleteTask setMembers(JSONArray members,long groupId) {
		request.add("list", members);
		request.add("group_id", groupId);
		return this;
	}
	

	@Override
	public void onStart() {
		// A dialog that is already showing is closed before show, so a repeated send restarts the
		// same progress dialog.
		if (dialog != null) {
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
			dialog.show();
		}
	}

	@Override
	public void hideProgress(Message responseMessage) {
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	/**
	 * Removal is one call with no pages, so hasMore reports false.
	 */
	@Override
	public boolean hasMore() {
		return false;
	}

	@Override
	public void refresh() {
		request.request();
	}

	@Override
	public void loadMore() {
		request.request();
	}
 
	/**
	 * The target must be a NoticeListDeleteUserActivity, or the cast throws. The result is always
	 * the empty string and is not read.
	 */
	public void handleRemoveResult(String result){
		((NoticeListDeleteUserActivity)getTarget()).returnResult();
	}
	
	public String parseResult(JSONObject object) {
		return parseBody(object);
	}
	
	public String parseBody(JSONObject object) {
		return "";
	}


}
