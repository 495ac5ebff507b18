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
		request.b("api.doctor.set.password");
		request.a("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
	}

	public PasswordForgetNewTask setParams(long doctorId, String password, String validCode) {
		request.a("user_id", Long.valueOf(doctorId));
		request.a("verification_code", validCode);
		request.a("password", AesUtils.encrypt(password));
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

	public void showResult(String retInfoString) {
		Toaster.show3(AppContext.getInstance(), retInfoString);
		// 返回成功后去登录
		((ForgotPassNewActivity) getTarget()).openLogin(retInfoString);
	}

	public String parseRetInfo(JSONObject o) {
		String retInfoString = o.optString("ret_info");
		return retInfoString;
	}
}
