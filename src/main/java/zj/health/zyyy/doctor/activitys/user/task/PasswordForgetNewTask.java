/*
 * Sets a new password after recovery through api.doctor.set.password. The hospital_id is added
 * when the task is built. setParams adds the user id, verification code, encrypted password and a
 * client_mobile value from PushInit. The server's ret_info is shown as a toast and passed to
 * ForgotPassNewActivity.openLogin. The paging methods describe a single request that has no
 * further pages.
 */
package zj.health.zyyy.doctor.activitys.user.task;

import android.app.Activity;

import com.ucmed.push.PushInit;
import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.user.ForgotPassNewActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.AesUtils;
import zj.health.zyyy.doctor.util.Toaster;

public class PasswordForgetNewTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpRequest request;

	public PasswordForgetNewTask(Activity activity, Object view) {
		super(activity, view);
		request = new AppHttpRequest(activity, this);
		request.setApiName("api.doctor.set.password");
		request.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
	}

	public PasswordForgetNewTask setParams(long doctorId, String password, String validCode) {
		// The id is sent boxed as a Long, not as a String.
		request.add("user_id", Long.valueOf(doctorId));
		request.add("verification_code", validCode);
		request.add("password", AesUtils.encrypt(password));
		request.add("client_mobile", PushInit.f(AppContext.getInstance()));
		return this;
	}

	@Override
	public Object parseResponse(JSONObject response) {
		return parseRetInfo(response);
	}

	@Override
	public void onSuccess(Object data) {
		// Casts back to the String that parseRetInfo returned.
		showResult((String) data);
	}


	@Override
	public int getStartIndex() {
		return 0;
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
	 * The toast uses the application context; the target must be a ForgotPassNewActivity.
	 */
	public void showResult(String retInfoString) {
		Toaster.show(AppContext.getInstance(), retInfoString);
		// 返回成功后去登录
		((ForgotPassNewActivity) getTarget()).openLogin(retInfoString);
	}

	public String parseRetInfo(JSONObject o) {
		// A missing ret_info gives an empty string, and openLogin is still called.
		String retInfoString = o.optString("ret_info");
		return retInfoString;
	}
}
