/*
 * Submits one patient's follow-up setting to "api.doctor.set.follow" and hands the saved record to
 * SuifangSettingActivity. Unlike the list tasks, it uses a non-paged AppHttpRequest. The caller
 * fills the fields with setFollowParams, and then refresh sends the request. parseModel builds a
 * PatientSuifangModel from the reply's "follow" object, and onSuccess passes it to returnResult.
 * hasMore is always false, so no pager ever asks for more.
 */
package zj.health.zyyy.doctor.activitys.patient.suifang.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.PatientSuifangModel;
import zj.health.zyyy.doctor.activitys.patient.suifang.SuifangSettingActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class SuifangSettingTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpRequest request;
	
	public SuifangSettingTask(Activity activity, Object callBackObject) {
		super(activity, callBackObject);
		request = new AppHttpRequest(activity, this);
		request.setApiName("api.doctor.set.follow");
		request.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
	}
	
	/**
	 * Adds all five fields in one chainable call. days goes in as an int, the rest as strings.
	 * Call it before refresh so the values are sent.
	 */
	public SuifangSettingTask setFollowParams(String bah, String time, int days, String phone, String content){
		request.add("bah", bah);
		request.add("leave_time", time);
		request.add("days", days);
		request.add("phone", phone);
		request.add("content", content);
		return this;
	}
	@Override
	public Object parseResponse(JSONObject result) {
		return parseModel(result);
	}

	@Override
	public void onSuccess(Object result) {
		// The cast holds while onSuccess receives the model that parseModel built.
		showModel((PatientSuifangModel) result);
	}
	
	public void showModel(PatientSuifangModel model){
		// The target must be a SuifangSettingActivity, otherwise this cast throws.
		SuifangSettingActivity activity = (SuifangSettingActivity) (getTarget());
		activity.returnResult(model);
	}
	
	public PatientSuifangModel parseModel(JSONObject jsonObject){
		// optJSONObject returns null when "follow" is absent or not an object, and that value is
		// passed straight to the PatientSuifangModel constructor.
		JSONObject json = jsonObject.optJSONObject("follow");
		return new PatientSuifangModel(json);
	}

	@Override
	public int getStartIndex() {
		// Returns -1, where the paged tasks return 0.
		return -1;
	}

	@Override
	public int getPageLimit() {
		return -1;
	}

	@Override
	public void refresh() {
		// request() sends the single, non-paged call.
		request.request();
	}

	// Single request without paging: there is no next page to load.
	@Override
	public void loadMore() {
	}

	@Override
	public boolean hasMore() {
		return false;
	}

}
