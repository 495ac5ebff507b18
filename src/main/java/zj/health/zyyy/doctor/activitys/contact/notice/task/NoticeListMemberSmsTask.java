/*
 * Sends an SMS to several users through the "api.msg.send.msg.more.user" API. setSmsTargets fills
 * in the receivers and the content, plus the sender's user id from UserUtils and the phone number
 * decrypted from AppConfig. refresh or loadMore then sends the request. A loading dialog is shown
 * in onStart and dismissed in hideProgress. getStartIndex returns a string resource id. The reply
 * is parsed to an empty string, and the success handler has an empty body, so success changes
 * nothing beyond the progress handling.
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
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.UserUtils;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.DialogHelper;

public class NoticeListMemberSmsTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	protected Dialog dialog;
	private AppHttpRequest request;
	
	@Override
	public Object parseResponse(JSONObject responseBody) {
		return parseResult(responseBody);
	}
	
	@Override
	public void onSuccess(Object result) {
		onSmsSent((String)result);
	}
	
	public NoticeListMemberSmsTask(Activity context, Object taskId) {
		super(context, taskId);
		request = new AppHttpRequest(context, this);
		request.setApiName("api.msg.send.msg.more.user");
		request.add("hospital_id", AppConfig.getInstance(context).getProperty("hospital_id"));
		dialog = DialogHelper.createLoadingDialog(context);
	}
	
	
	/**
	 * Receivers go under "receiver_model". The sender fields are read when this is called, not
	 * when the request is sent, so a later change of user is not picked up. The phone value is
	 * decrypted through the inherited activity field.
	 */
	public NoticeListMemberSmsTask setSmsTargets(JSONArray array,String content) {
		request.add("receiver_model", array);
		request.add("content", content);
		request.add("user_id", UserUtils.getUserName());
		request.add("user_phone", AppConfig.getInstance(activity).getDecryptedValue("phone"));
		return this;
	}
	

	@Override
	public void onStart() {
		// A dialog still showing is dismissed before show for this send.
		if (dialog != null) {
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
			dialog.show();
		}
	}

	/**
	 * The value returned is the id of the notice_sms_send_success string resource, not a list
	 * index.
	 */
	@Override
	public int getStartIndex() {
		return R.string.notice_sms_send_success;
	}
	
	@Override
	public void hideProgress(Message responseMessage) {
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	/**
	 * One SMS call has no further pages.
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
	 * This method has an empty body, so a successful send triggers no callback into any activity.
	 */
	public void onSmsSent(String result){
		
	}
	public String parseResult(JSONObject object) {
		return parseBody(object);
	}
	
	public String parseBody(JSONObject object) {
		return "";
	}

}
