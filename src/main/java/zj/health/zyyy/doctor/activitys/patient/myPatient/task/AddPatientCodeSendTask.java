/*
 * Sends an invitation code to a phone number through the server and tells
 * AddPatientCodeSendActivity when the request succeeds. The constructor fixes the api name and
 * hospital_id, setSendParams adds the code and the phone, and refresh or loadMore sends the
 * request. The reply body is not read: parseSendResult ignores the JSON and returns an empty
 * string, so onSendSuccess always receives "".
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.myPatient.AddPatientCodeSendActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class AddPatientCodeSendTask extends RequestCallBackAdapter
		implements ListPagerRequestListener {

	private AppHttpPageRequest request;

	@Override
	public Object parseResponse(JSONObject response) {
		return parseSendResult(response);
	}

	@Override
	public void onSuccess(Object obj) {
		showSendResult((String)obj);
	}

	public AddPatientCodeSendTask(Activity activity, Object cancelTag) {
		super(activity, cancelTag);
		request = new AppHttpPageRequest(activity, this);
		request.setApiName("api.doctor.send.invitationcode");
		request.add("hospital_id", AppConfig.getInstance(activity)
				.getProperty("hospital_id"));
	}

	/**
	 * Call this before refresh() so the code and phone go out with the request. It returns this for
	 * chaining.
	 */
	public AddPatientCodeSendTask setSendParams(String inviteCode,
			String sendPhone) {
		request.add("invitation_code", inviteCode);
		request.add("phone", sendPhone);
		return this;
	}

	@Override
	public void refresh() {
		request.request();
	}

	@Override
	public void loadMore() {
		request.request();
	}

	@Override
	public boolean hasMore() {
		return request.hasMore();
	}

	public void showSendResult(String str) {
		// getTarget() has to be an AddPatientCodeSendActivity, the same screen
		// AddPatientCodeGetTask reports to; any other target makes this cast throw
		// ClassCastException.
		AddPatientCodeSendActivity activity = (AddPatientCodeSendActivity)getTarget();
		activity.onSendSuccess(str);
	}

	public String parseSendResult(JSONObject jsonObject) {
		return "";
	}

}
