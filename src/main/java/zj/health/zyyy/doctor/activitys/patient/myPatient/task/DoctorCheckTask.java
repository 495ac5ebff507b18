/*
 * Sends a doctor's user code and password to the server as a login check and reports success to
 * DoctorCheckActivity. It uses an AppHttpFileRequest, and only refresh sends it: loadMore does
 * nothing and hasMore is always false. The reply is not read, because parseLoginResult returns an
 * empty string, so onLoginSuccess always receives "".
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpFileRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.myPatient.DoctorCheckActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class DoctorCheckTask extends RequestCallBackAdapter
		implements ListPagerRequestListener {

	private AppHttpFileRequest request;

	@Override
	public Object parseResponse(JSONObject response) {
		return parseLoginResult(response);
	}

	@Override
	public void onSuccess(Object obj) {
		showLoginResult((String)obj);
	}

	public DoctorCheckTask(Activity activity, Object cancelTag) {
		super(activity, cancelTag);
		request = new AppHttpFileRequest(activity, this);
		request.setApiName("api.doctor.do.check.login");
		request.add("hospital_id", AppConfig.getInstance(activity)
				.getProperty("hospital_id"));
	}

	/**
	 * Call this before refresh(). The user code goes out as "user_code" and the password as
	 * "pass_word"; a null password throws NullPointerException at toString().
	 */
	public DoctorCheckTask setLoginParams(String userCode, String password) {
		request.add("user_code", userCode);
		request.add("pass_word", password.toString());
		return this;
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

	public void showLoginResult(String str) {
		DoctorCheckActivity activity = (DoctorCheckActivity)getTarget();
		activity.onLoginSuccess(str);
	}

	public String parseLoginResult(JSONObject jsonObject) {
		return "";
	}

}
