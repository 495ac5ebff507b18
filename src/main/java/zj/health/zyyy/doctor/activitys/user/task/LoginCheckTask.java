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
		request.b("api.doctor.authorization");
	}

	public LoginCheckTask setParams(String loginName,String phoneString, String authCode) {
		request.a("verification_code", authCode);
		request.a("check_num", loginName);
		request.a("phone", phoneString);
		request.a("client_mobile", PushInit.f(AppContext.getInstance()));
		return this;
	}

	@Override
	public Object parseResponse(JSONObject response) {

		return parseRetInfo(response);
	}

	@Override
	public void onSuccess(Object data) {
		showResult((String) data);
	}


	@Override
	public int getEmptyTipId() {
		return 0;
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

	public void showResult(String retInfo) {
		Toaster.show3(AppContext.getInstance(), retInfo);
		((LoginCheckActivity) getTarget()).goToLogin(retInfo);
	}

	public String parseRetInfo(JSONObject o) {
		String retInfo = o.optString("ret_info");
		return retInfo;
	}
}
