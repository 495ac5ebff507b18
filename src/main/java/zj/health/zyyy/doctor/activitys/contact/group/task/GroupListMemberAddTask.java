/*
 * Adds members to an existing group with one non-paged request to
 * "api.contact.discussion.member.add". The request carries the hospital id from the app config
 * plus the JSON member list and group id given to setListAndId. A loading dialog is shown from
 * onStart and dismissed in hideProgress. On success the target, which must be a
 * GroupListAddUserActivity, calls finishWithResult. The response content is not parsed, since
 * parseContent returns an empty string.
 */
package zj.health.zyyy.doctor.activitys.contact.group.task;

import android.app.Activity;
import android.app.Dialog;
import android.os.Message;

import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.contact.group.GroupListAddUserActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.DialogHelper;

public class GroupListMemberAddTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpRequest request;

	protected Dialog progressDialog;

	public GroupListMemberAddTask(Activity activity, Object id) {
		super(activity, id);

		request = new AppHttpRequest(activity, this);
		request.setApiName("api.contact.discussion.member.add");
		request.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
		progressDialog = DialogHelper.createLoadingDialog(activity);

	}

	/**
	 * Call before refresh or loadMore. list and id are stored only as request parameters, not as
	 * task fields, so they exist only once they are added here.
	 */
	public GroupListMemberAddTask setListAndId(JSONArray list , long id) {
		request.add("list", list);
		request.add("id", id);
		return this;
	}


	@Override
	public void onStart() {
		if (progressDialog != null) {
			if (progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
			progressDialog.show();
		}
	}

	@Override
	public void hideProgress(Message msg) {
		if (progressDialog != null) {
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
		// Always false, since there is one request and no further pages.
		return false;
	}

	@Override
	public void onSuccess(Object data) {
		onAddMemberSuccess((String)data);
	}

	public void onAddMemberSuccess(String s) {
		((GroupListAddUserActivity)this.getTarget()).finishWithResult();
	}
	@Override
	public Object parseResponse(JSONObject JSONObject) {
		return parseResult(JSONObject);
	}
	public String parseResult(JSONObject JSONObject) {
		return parseContent(JSONObject);

	}
	public String parseContent(JSONObject JSONObject) {
		return "";
	}

}
