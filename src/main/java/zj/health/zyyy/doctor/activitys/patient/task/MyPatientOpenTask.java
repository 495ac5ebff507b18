/*
 * Sends "api.doctor.apply.disease.chronic" with only hospital_id. When the call succeeds, it tells
 * ManagePatientMainActivity to show its open-patient fragment. parseResult ignores the reply body
 * and yields "", which is exactly what showOpenPatientFragment receives.
 */
package zj.health.zyyy.doctor.activitys.patient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.ManagePatientMainActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class MyPatientOpenTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpPageRequest request;
	
	public MyPatientOpenTask(Activity activity, Object callBackObject) {
		super(activity, callBackObject);
		request = new AppHttpPageRequest(activity, this);
		request.setApiName("api.doctor.apply.disease.chronic");
		request.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
	}

	@Override
	public Object parseResponse(JSONObject result) {
		return parseResult(result);
	}

	@Override
	public void onSuccess(Object result) {
		// The cast holds because parseResult returns only "".
		showResult((String) result);
	}
	
	public void showResult(String result){
		// Throws ClassCastException unless the target is a ManagePatientMainActivity.
		ManagePatientMainActivity activity = (ManagePatientMainActivity) (getTarget());
		activity.showOpenPatientFragment(result);
	}
	
	public String parseResult(JSONObject jsonObject){
		return "";
	}

	@Override
	public void refresh() {
		// The call is sent by refresh through requestFirstPage.
		request.requestFirstPage();
	}

	@Override
	public void loadMore() {
		request.request();
	}

	@Override
	public boolean hasMore() {
		return request.hasMore();
	}

}
