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
		request.b("api.doctor.change.password");
		request.a("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
	}

	public PasswordSettingTask setParams(String loginName, String phoneString, String validCode, String password,String sessionId) {
		request.a("check_number", loginName);
		request.a("phone", phoneString);
		request.a("verification_code", validCode);
		request.a("session_id", sessionId);
		request.a("password", AesUtils.encrypt(password));
		return this;
	}

	@Override
	public Object parseResponse(JSONObject response) {
		return parseUser(response);
	}

	@Override
	public void onSuccess(Object data) {
		showResult((UserModel) data);
	}

	@Override
	public int getEmptyTipId() {
		return R.string.form_posting_error;
	}

	@Override
	public int getPageIndex() {
		return -1;
	}

	@Override
	public void doRequest() {
		request.f();
	}

	@Override
	public void onRequestEnd() {
	}

	@Override
	public boolean hasMore() {
		return false;
	}

	public void showResult(UserModel user) {
		((PasswordSettingActivity)getTarget()).onPasswordSetSuccess(user);
	}
	
	public UserModel parseUser(JSONObject o){
		JSONObject d = o.optJSONObject("user_model");
		return new UserModel(d);
	}
}
