/*
 * Fetches an invitation code from the server for the hospital set in AppConfig and shows it on
 * AddPatientCodeSendActivity. The constructor fixes the api name and hospital_id. refresh or
 * loadMore sends the request, parseResponse pulls the code string out of the reply, and onSuccess
 * passes that string to the activity.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.myPatient.AddPatientCodeSendActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class AddPatientCodeGetTask extends RequestCallBackAdapter
		implements ListPagerRequestListener {

	private AppHttpPageRequest request;

	@Override
	public Object parseResponse(JSONObject response) {
		return parseInvitationCode(response);
	}

	@Override
	public void onSuccess(Object obj) {
		showInvitationCode((String)obj);
	}

	public AddPatientCodeGetTask(Activity activity, Object cancelTag) {
		super(activity, cancelTag);
		request = new AppHttpPageRequest(activity, this);
		request.setApiName("api.doctor.create.invitationcode");
		request.add("hospital_id", AppConfig.getInstance(activity)
				.getProperty("hospital_id"));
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

	public void showInvitationCode(String str) {
		// getTarget() must return an AddPatientCodeSendActivity, or this cast throws
		// ClassCastException.
		AddPatientCodeSendActivity activity = (AddPatientCodeSendActivity)getTarget();
		activity.showCode(str);
	}

	public String parseInvitationCode(JSONObject jsonObject) {
		// optString returns an empty string when the reply has no invitation_code key, so showCode
		// then gets "" rather than null.
		return jsonObject.optString("invitation_code");
	}

}
