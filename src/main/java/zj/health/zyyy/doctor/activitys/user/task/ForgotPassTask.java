/*
 * Runs the api.doctor.check request that checks a login name and phone number for password
 * recovery. The hospital_id is added when the task is built, and setParams adds the two user
 * fields. refresh sends the request. parseVerificationCode returns the verification code and also
 * stores the returned session_id. onSuccess then passes the code to
 * ForgotPassActivity.openPasswordSetting. The paging methods describe a single request that has no
 * further pages.
 */
package zj.health.zyyy.doctor.activitys.user.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.user.ForgotPassActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class ForgotPassTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpRequest request;

	public ForgotPassTask(Activity activity, Object view) {
		super(activity, view);
		request = new AppHttpRequest(activity, this);
		request.setApiName("api.doctor.check");
		// hospital_id is read from plain properties, not from encrypted config.
		request.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
	}

	/**
	 * Returns this so it can be chained before refresh.
	 */
	public ForgotPassTask setParams(String loginName, String phoneString) {
		request.add("check_number", loginName);
		request.add("phone", phoneString);
		return this;
	}

	@Override
	public Object parseResponse(JSONObject response) {
		return parseVerificationCode(response);
	}

	@Override
	public void onSuccess(Object data) {
		// Casts back to the String that parseVerificationCode returned.
		showResult((String) data);
	}


	@Override
	public int getStartIndex() {
		// Returns a string resource id rather than a numeric index.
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

	/**
	 * The target must be a ForgotPassActivity, or the cast throws ClassCastException.
	 */
	public void showResult(String verificationCode) {
		((ForgotPassActivity) getTarget()).openPasswordSetting(verificationCode);
	}

	public String parseVerificationCode(JSONObject o) {
		String verificatinCodeString = o.optString("verification_code");
		// 验证通过后调用的session_id
		String sessionIdString = o.optString("session_id");
		// Stores the session_id in plain properties on the target's config, under the same key
		// that UserModel writes encrypted; the target must be a ForgotPassActivity.
		AppConfig.getInstance((ForgotPassActivity) getTarget()).putProperty("session_id", sessionIdString);

		return verificatinCodeString;
	}
}
