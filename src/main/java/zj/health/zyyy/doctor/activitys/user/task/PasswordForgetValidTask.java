/*
 * Looks up a doctor's user id from a login name and phone number through api.doctor.get.valid. The
 * hospital_id is added when the task is built. parseUserId reads "user_id" as a long, and
 * onSuccess delivers it to ForgotPassOneActivity.onUserIdLoaded. The paging methods describe a
 * single request that has no further pages.
 */
package zj.health.zyyy.doctor.activitys.user.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.user.ForgotPassOneActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class PasswordForgetValidTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpRequest request;

	public PasswordForgetValidTask(Activity activity, Object view) {
		super(activity, view);
		request = new AppHttpRequest(activity, this);
		request.setApiName("api.doctor.get.valid");
		request.add("hospital_id", AppConfig.getInstance(activity)
				.getProperty("hospital_id"));
	}

	public PasswordForgetValidTask setParams(String loginName, String phoneString) {
		request.add("check_number", loginName);
		request.add("phone", phoneString);
		return this;
	}

	@Override
	public Object parseResponse(JSONObject response) {
		return parseUserId(response);
	}

	@Override
	public void onSuccess(Object data) {
		// Casts back to the Long that parseUserId returned.
		showUserId((Long) data);
	}

	@Override
	public int getStartIndex() {
		return R.string.form_loading_error;
	}

	@Override
	public int getPageLimit() {
		return -1;
	}

	@Override
	public void refresh() {
		request.request();
	}

	@Override
	public void loadMore() {
	}

	@Override
	public boolean hasMore() {
		return false;
	}

	public void showUserId(Long userId) {
		// The target must be an Activity for this cast; any other activity is ignored by the check
		// below.
		Activity activity = (Activity) getTarget();
		if (activity instanceof ForgotPassOneActivity) {
			((ForgotPassOneActivity) activity).onUserIdLoaded(userId);
		}
	}

	public Long parseUserId(JSONObject o) {
		 
		// org.json's optLong returns 0 when user_id is missing or not numeric, so the activity
		// receives 0 in that case.
		return o.optLong("user_id");
	}
}
