/*
 * Sends a text message to a list of group targets through the "api.contact.group.send" API.
 * setMessageTargets adds the target array and the content, and refresh or loadMore sends the
 * request. A loading dialog is shown in onStart and dismissed in hideProgress. getStartIndex
 * returns a string resource id instead of an index. Unlike the group tasks, success does not call
 * back into an activity: it only sets the static flag AppContext.sessionExpired. Since parseBody
 * returns an empty string, no data from the reply is kept.
 */
package zj.health.zyyy.doctor.activitys.contact.notice.task;

import zj.health.zyyy.doctor.R;
import android.app.Activity;
import android.app.Dialog;
import android.os.Message;

import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.DialogHelper;

public class NoticeListMemberMessageTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	protected Dialog dialog;
	private AppHttpRequest request;
	
	@Override
	public Object parseResponse(JSONObject responseBody) {
		return parseResult(responseBody);
	}
	
	@Override
	public void onSuccess(Object result) {
		markMessageSent((String)result);
	}
	
	public NoticeListMemberMessageTask(Activity context, Object taskId) {
		super(context, taskId);
		request = new AppHttpRequest(context, this);
		request.setApiName("api.contact.group.send");
		request.add("hospital_id", AppConfig.getInstance(context).getProperty("hospital_id"));
		dialog = DialogHelper.createLoadingDialog(context);
	}
	
	
	/**
	 * The targets go under "list" and the text under "content". Both must be added before refresh
	 * or loadMore, or the request goes out without them.
	 */
	public NoticeListMemberMessageTask setMessageTargets(JSONArray array,String content) {
		request.add("list", array);
		request.add("content", content);
		return this;
	}
	

	@Override
	public void onStart() {
		// A dialog still showing from an earlier send is dismissed before being shown again.
		if (dialog != null) {
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
			dialog.show();
		}
	}

	/**
	 * The value returned is the id of the notice_message_send_success string resource, not a list
	 * position.
	 */
	@Override
	public int getStartIndex() {
		return R.string.notice_message_send_success;
	}
	
	@Override
	public void hideProgress(Message responseMessage) {
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	/**
	 * Sending is a single call, so hasMore is always false.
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
	 * Every successful send sets the shared static AppContext.sessionExpired to true, which code
	 * elsewhere can read. The result argument, always empty, is ignored.
	 */
	public void markMessageSent(String result){
		AppContext.sessionExpired = true;
	}
	public String parseResult(JSONObject object) {
		return parseBody(object);
	}
	
	public String parseBody(JSONObject object) {
		return "";
	}

}
