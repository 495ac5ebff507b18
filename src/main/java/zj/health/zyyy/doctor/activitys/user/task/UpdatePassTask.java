package zj.health.zyyy.doctor.activitys.user.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.BusProvider;
import zj.health.zyyy.doctor.Events;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.AesUtils;

public class UpdatePassTask extends RequestCallBackAdapter implements ListPagerRequestListener {

	private AppHttpRequest request;

	@Override
	public Object parseResponse(JSONObject json) {
		return parseResult(json);
	}

	@Override
	public void onResult(Object loadType) {
		postRegisterSuccess((Integer) loadType);
	}

	public UpdatePassTask(Activity context, Object tag) {
		super(context, tag);
		request = new AppHttpRequest(context, this);
		request.b("api.doctor.change.password.other");
		String hid = AppConfig.getInstance(context).getProperty("hospital_id");
		request.a("hospital_id", hid);
	}

	public UpdatePassTask setPasswords(String oldPassword, String newPassword) {
		request.a("old_psw", AesUtils.encrypt("0X111", oldPassword));
		request.a("new_psw", AesUtils.encrypt("0X111", newPassword));
		return this;
	}

	@Override
	public int getLayoutId() {
		return 2131493098;
	}

	@Override
	public int getTimeout() {
		return -1;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void execute() {
		request.f();
	}

	@Override
	public boolean isCancelable() {
		return false;
	}

	public void postRegisterSuccess(Integer die) {
		BusProvider.getInstance().c(new Events.RegisterSuccessEvent());
	}

	public Integer parseResult(JSONObject json) {
		return 1;
	}

}
