/*
 * Sends one non-paged request to "api.contact.discussion.member.delete" with the configured
 * hospital and the id given to setId, showing a loading dialog from onStart until hideProgress. On
 * success the target, cast to GroupMessageActivity, runs deleteGroup. The response JSON is never
 * read: parseContent always returns an empty string, so onDeleteSuccess always receives "".
 */
package zj.health.zyyy.doctor.activitys.contact.group.task;

import android.app.Activity;
import android.app.Dialog;
import android.os.Message;

import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.contact.group.GroupMessageActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.DialogHelper;

public class GroupListDeleteTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpRequest request;
	protected Dialog progressDialog;

	public GroupListDeleteTask(Activity activity, Object id) {
		super(activity, id);
		
		
		request = new AppHttpRequest(activity,this);
		request.setApiName("api.contact.discussion.member.delete");
		request.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
		progressDialog = DialogHelper.createLoadingDialog(activity);

	}

	/**
	 * Call before refresh or loadMore so the id is among the parameters sent.
	 */
	public GroupListDeleteTask setId(long id){
		request.add("id", id);
		return this;
	}

	@Override
	public void onStart() {
		// If an earlier start left the dialog visible, it is dismissed before being shown again.
		if (progressDialog != null) {
			if (progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
			progressDialog.show();
		}
	}

	@Override
	public void hideProgress(Message msg) {
		if (progressDialog != null){
			progressDialog.dismiss();
		}
	}
	
	@Override
	public void refresh() {
		request.request();
	}

	@Override
	public void loadMore() {
		request.request();
	}

	@Override
	public boolean hasMore() {
		return false;
	}
	
	@Override
	public void onSuccess(Object data) {
		onDeleteSuccess((String)data);
	}

	/**
	 * The target must be a GroupMessageActivity, or the cast throws ClassCastException.
	 */
	public void onDeleteSuccess(String id){
		((GroupMessageActivity)this.getTarget()).deleteGroup();

	}
	@Override
	public Object parseResponse(JSONObject JSONObject) {
		return parseResult(JSONObject);
	}
	public String parseResult(JSONObject JSONObject){
		return parseContent(JSONObject);
	}
	public String parseContent(JSONObject JSONObject){
		return "";
	}

}
