/*
 * Creates a contact group on the server through the "api.contact.group.add" API and, on success,
 * makes the NoticeListActivity that owns the task reload its notices. The constructor fixes the
 * API name and hospital_id and builds a loading dialog. setGroupName adds the name, and refresh or
 * loadMore sends the request, so the name must be set before either call. The loading dialog is
 * shown in onStart and dismissed in hideProgress. The reply is parsed to an empty string, so
 * nothing from the response body reaches the activity.
 */
package zj.health.zyyy.doctor.activitys.contact.notice.task;

import android.app.Activity;
import android.app.Dialog;
import android.os.Message;

import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.contact.notice.NoticeListActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.DialogHelper;

public class NoticeListAddTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	protected Dialog dialog;
	private AppHttpRequest request;
	
	@Override
	public Object parseResponse(JSONObject responseBody) {
		return parseResult(responseBody);
	}
	
	@Override
	public void onSuccess(Object result) {
		refreshGroupList((String)result);
	}
	
	/**
	 * hospital_id is read from AppConfig for this context when the task is built, and the one
	 * dialog made here is reused by every request this task sends.
	 */
	public NoticeListAddTask(Activity context, Object taskId) {
		super(context, taskId);
		request = new AppHttpRequest(context, this);
		request.setApiName("api.contact.group.add");
		request.add("hospital_id", AppConfig.getInstance(context).getProperty("hospital_id"));
		dialog = DialogHelper.createLoadingDialog(context);
	}
	
	
	public NoticeListAddTask setGroupName(String group_name) {
		request.add("name", group_name);
		return this;
	}
	

	@Override
	public void onStart() {
		// A dialog still up from an earlier send is dismissed before show is called again; a null
		// dialog means no progress is shown at all.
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
	 * Creating a group is a single call, so this listener never reports a further page, and
	 * refresh and loadMore both just resend the same request.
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
	 * The cast fails with ClassCastException unless the task's target is a NoticeListActivity; the
	 * name argument, always the empty string from parseBody, is ignored.
	 */
	public void refreshGroupList(String name){
		((NoticeListActivity)getTarget()).reloadNotices();
	}
	public String parseResult(JSONObject object) {
		return parseBody(object);
	}
	
	public String parseBody(JSONObject object) {
		return "";
	}


}
