/*
 * Changes a doctor's password through api.doctor.change.password. The hospital_id is added when
 * the task is built. setParams adds the login name, phone, verification code, session id and the
 * encrypted password. The "user_model" object in the response becomes a UserModel that is passed
 * to PasswordSettingActivity.onPasswordSetSuccess. This task does not call saveToAppConfig itself.
 * The paging methods describe a single request that has no further pages.
 */
package zj.health.zyyy.doctor.activitys.user.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.user.PasswordSettingActivity;
import zj.health.zyyy.doctor.activitys.user.model.UserModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.AesUtils;

public class PasswordSettingTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpRequest request;

	public PasswordSettingTask(Activity activity, Object view) {
		super(activity, view);
		request = new AppHttpRequest(activity, this);
		request.setApiName("api.doctor.change.password");
		request.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
	}

	/**
	 * The caller supplies sessionId; ForgotPassTask stores one under "session_id" in plain
	 * properties.
	 */
	public PasswordSettingTask setParams(String loginName, String phoneString, String validCode, String password,String sessionId) {
		request.add("check_number", loginName);
		request.add("phone", phoneString);
		request.add("verification_code", validCode);
		request.add("session_id", sessionId);
		request.add("password", AesUtils.encrypt(password));
		return this;
	}

	@Override
	public Object parseResponse(JSONObject response) {
		return parseUser(response);
	}

	@Override
	public void onSuccess(Object data) {
		// Casts back to the UserModel that parseUser built.
		showResult((UserModel) data);
	}

	@Override
	public int getStartIndex() {
		return R.string.form_posting_error;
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
	 * The target must be a PasswordSettingActivity, or the cast throws ClassCastException.
	 */
	public void showResult(UserModel user) {
		((PasswordSettingActivity)getTarget()).onPasswordSetSuccess(user);
	}
	
	public UserModel parseUser(JSONObject o){
		// Only the constructor runs here, so resultCode stays 0 and retInfo stays null, unlike a
		// model built by LoginTask.
		JSONObject d = o.optJSONObject("user_model");
		return new UserModel(d);
	}
}
