/*
 * Creates a group for the configured hospital through one non-paged request to
 * "api.contact.discussion.add", carrying the member list and name given to setListAndName. A
 * loading dialog is shown in onStart and dismissed in hideProgress. On success the target, which
 * must be a GroupListAddActivity, is told to open its group list. The response body is never read,
 * since parseContent always returns an empty string.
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
import zj.health.zyyy.doctor.activitys.contact.group.GroupListAddActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.DialogHelper;

public class GroupAddLisTask extends RequestCallBackAdapter implements ListPagerRequestListener{
	private AppHttpRequest request;

	protected Dialog progressDialog;

	public GroupAddLisTask(Activity activity, Object id) {
		super(activity, id);

		request = new AppHttpRequest(activity, this);
		request.setApiName("api.contact.discussion.add");
		request.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
		progressDialog = DialogHelper.createLoadingDialog(activity);

	}

	/**
	 * Call before refresh or loadMore so that list and name are among the parameters sent.
	 */
	public GroupAddLisTask setListAndName(JSONArray list , String name) {
		request.add("list", list);
		request.add("name", name);
		return this;
	}


	@Override
	public void onStart() {
		// A dialog still showing from an earlier start is dismissed first, so show is never called
		// on a visible dialog.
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
		// Always false, since adding a group is a single request with no pages.
		return false;
	}

	@Override
	public void onSuccess(Object data) {
		onAddSuccess((String)data);
	}

	public void onAddSuccess(String s) {
		((GroupListAddActivity)this.getTarget()).openGroupList();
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
