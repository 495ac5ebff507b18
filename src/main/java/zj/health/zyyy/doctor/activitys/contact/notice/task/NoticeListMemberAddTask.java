/*
 * Adds a batch of members to a contact group through the "api.contact.group.member.group" API. On
 * success it calls finishWithSelection on the NoticeListAddUserActivity that owns the task. The
 * constructor fixes the API name and hospital_id and creates a loading dialog. setMembers supplies
 * the member array and the group id, and refresh or loadMore sends the request, so setMembers has
 * to run first. The dialog appears in onStart and is dismissed in hideProgress. The reply is
 * reduced to an empty string by parseBody.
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
import zj.health.zyyy.doctor.activitys.contact.notice.NoticeListAddUserActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.DialogHelper;

public class NoticeListMemberAddTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	protected Dialog dialog;
	private AppHttpRequest request;
	
	@Override
	public Object parseResponse(JSONObject responseBody) {
		return parseResult(responseBody);
	}
	
	@Override
	public void onSuccess(Object result) {
		handleAddResult((String)result);
	}
	
	public NoticeListMemberAddTask(Activity context, Object taskId) {
		super(context, taskId);
		request = new AppHttpRequest(context, this);
		request.setApiName("api.contact.group.member.group");
		request.add("hospital_id", AppConfig.getInstance(context).getProperty("hospital_id"));
		dialog = DialogHelper.createLoadingDialog(context);
	}
	
	
	/**
	 * Both "list" and "group_id" go into the same request. If this is called twice before sending,
	 * what happens to the repeated keys depends on AppHttpRequest.add.
	 */
	public NoticeListMemberAddTask  setMembers(JSONArray array,long group_id) {
		request.add("list", array);
		request.add("group_id", group_id);
		return this;
	}
	

	@Override
	public void onStart() {
		// If a previous dialog is still visible it is dismissed first, then shown again for this
		// request.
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
	 * A single add call never pages, so there is never a next page.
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
	 * The cast requires the target to be a NoticeListAddUserActivity. The always-empty result is
	 * ignored.
	 */
	public void handleAddResult(String result){
		((NoticeListAddUserActivity)getTarget()).finishWithSelection();
		
	}
	public String parseResult(JSONObject object) {
		return parseBody(object);
	}
	
	public String parseBody(JSONObject object) {
		return "";
	}


}
