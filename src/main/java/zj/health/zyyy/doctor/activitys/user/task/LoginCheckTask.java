/*
 * Sends the api.doctor.authorization request with a verification code, login name, phone and a
 * client_mobile value from PushInit. parseRetInfo returns only the server's ret_info text.
 * onSuccess shows that text in a toast and then passes it to LoginCheckActivity.goToLogin. The
 * paging methods describe a single request that has no further pages.
 */
package zj.health.zyyy.doctor.activitys.user.task;

import android.app.Activity;

import com.ucmed.push.PushInit;
import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.user.LoginCheckActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.Toaster;

public class LoginCheckTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpRequest request;

	public LoginCheckTask(Activity activity, Object view) {
		super(activity, view);
		request = new AppHttpRequest(activity, this);
		request.setApiName("api.doctor.authorization");
	}

	/**
	 * This request uses the key "check_num", while the other user tasks send "check_number".
	 */
	public LoginCheckTask setParams(String loginName,String phoneString, String authCode) {
		request.add("verification_code", authCode);
		request.add("check_num", loginName);
		request.add("phone", phoneString);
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
	 * The toast uses the application context, so it still appears after the activity closes; the
	 * target must be a LoginCheckActivity.
	 */
	public void showResult(String retInfo) {
		Toaster.show(AppContext.getInstance(), retInfo);
		((LoginCheckActivity) getTarget()).goToLogin(retInfo);
	}

	public String parseRetInfo(JSONObject o) {
		// A missing ret_info gives an empty string, and the flow still goes on to goToLogin.
		String retInfo = o.optString("ret_info");
		return retInfo;
	}
}
