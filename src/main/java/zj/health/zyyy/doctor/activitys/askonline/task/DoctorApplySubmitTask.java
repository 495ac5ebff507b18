/*
 * Submits a doctor's application form as a single request and hands the returned status string to
 * the AskOnlineDoctorApplyActivity target. The constructor builds the request with this object as
 * its callback and adds the hospital id from AppConfig. setFormData must then add the form fields
 * before refresh or loadMore sends the request. The paging methods report one request with no
 * further pages.
 */
package zj.health.zyyy.doctor.activitys.askonline.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpFileRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.askonline.AskOnlineDoctorApplyActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class DoctorApplySubmitTask extends RequestCallBackAdapter implements ListPagerRequestListener {

	private AppHttpFileRequest request;

	@Override
	public Object parseResponse(JSONObject response) {
		return parseStatus(response);
	}

	@Override
	public void onSuccess(Object result) {
		// The cast to String matches what parseStatus, called from parseResponse, returns.
		showSubmitResult((String) result);
	}

	public DoctorApplySubmitTask(Activity activity, Object target) {
		super(activity, target);
		this.request = new AppHttpFileRequest(activity, this);
		this.request.setApiName("api.zsht.yhwd.doctor.apply");
		this.request.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
	}

	public DoctorApplySubmitTask setFormData(long positionId, String photo, String dep) {
		this.request.add("grade_privce_id", Long.valueOf(positionId));
		this.request.add("photo", photo);
		this.request.add("department", dep);
		return this;
	}

	@Override
	public int getStartIndex() {
		// Returning -1 here and in getPageLimit, together with hasMore returning false, marks the
		// request as unpaged.
		return -1;
	}

	@Override
	public int getPageLimit() {
		return -1;
	}

	@Override
	public boolean hasMore() {
		return false;
	}

	@Override
	public void refresh() {
		this.request.request();
	}

	@Override
	public void loadMore() {
		// Does the same as refresh, since there is only one request to send.
		this.request.request();
	}

	/**
	 * The target passed to the constructor must be an AskOnlineDoctorApplyActivity, or this cast
	 * throws ClassCastException.
	 */
	public void showSubmitResult(String result) {
		((AskOnlineDoctorApplyActivity) getTarget()).finishWithStatus(result);
	}

	public String parseStatus(JSONObject response) {

		return response.optString("status");

	}
}
