package zj.health.zyyy.doctor.activitys.contact.notice.task;

import android.app.Activity;
import android.app.Dialog;
import android.os.Message;

import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.contact.notice.NoticeListUserActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.DialogHelper;

/**
 * Renames a group through "api.contact.group.edit". This is a single request with no paging, so
 * refresh and load-more both resend it.
 */
public class NoticeListUpdateNameTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	protected Dialog dialog;
	private AppHttpRequest request;
	
	@Override
	public Object parseResponse(JSONObject responseBody) {
		return parseResult(responseBody);
	}
	
	@Override
	public void onSuccess(Object result) {
		handleRenameResult((String)result);
	}
	
	public NoticeListUpdateNameTask(Activity context, Object taskId) {
		super(context, taskId);
		request = new AppHttpRequest(context, this);
		request.setApiName("api.contact.group.edit");
		// hospital_id is set once here and is included in every request.
		request.add("hospital_id", AppConfig.getInstance(context).getProperty("hospital_id"));
		dialog = DialogHelper.createLoadingDialog(context);
	}
	
	
	/**
	 * The id and the new name must both be set before the request fires. Returns this for
	 * chaining.
	 */
	public NoticeListUpdateNameTask  setGroupName(long groupid,String groupname) {
		request.add("name", groupname);
		request.add("id", groupid);
		return this;
	}
	

	@Override
	public void onStart() {
		if (dialog != null) {
			// If the dialog is already showing, it is dismissed and shown again rather than shown
			// twice.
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
	 * The target must be a NoticeListUserActivity or the cast throws. The result string is not
	 * read.
	 */
	public void handleRenameResult(String result){
		((NoticeListUserActivity)getTarget()).updateHeader();
		
	}
	public String parseResult(JSONObject object) {
		return parseBody(object);
	}
	
	public String parseBody(JSONObject object) {
		return "";
	}


}
