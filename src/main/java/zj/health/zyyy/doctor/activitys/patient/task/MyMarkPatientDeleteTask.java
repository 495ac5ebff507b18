/*
 * Removes a marked patient entry through "api.patient.delete.leave", with hospital_id plus the bah
 * and baby_id given to setBabyParams. After success it calls onDeleteSuccess on
 * PatientMarkListFragment. The reply body is never read: parseResult returns "", and showResult
 * passes a literal "" rather than its argument.
 */
package zj.health.zyyy.doctor.activitys.patient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.PatientMarkListFragment;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class MyMarkPatientDeleteTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpPageRequest request;
	
	public MyMarkPatientDeleteTask(Activity activity, Object callBackObject) {
		super(activity, callBackObject);
		request = new AppHttpPageRequest(activity, this);
		request.setApiName("api.patient.delete.leave");
		request.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
	}

	@Override
	public Object parseResponse(JSONObject result) {
		return parseResult(result);
	}

	@Override
	public void onSuccess(Object result) {
		// The String cast holds because parseResult only returns "".
		showResult((String) result);
	}
	
	public void showResult(String result){
		// Throws ClassCastException unless the target is a PatientMarkListFragment.
		PatientMarkListFragment activity = (PatientMarkListFragment) (getTarget());
		activity.onDeleteSuccess("");
	}
	
	public String parseResult(JSONObject jsonObject){
		return "";
	}
	
	/**
	 * Chainable. Both values must be added before refresh, which sends the delete.
	 */
	public MyMarkPatientDeleteTask setBabyParams(String bah, String babyId){
		request.add("bah", bah);
		request.add("baby_id", babyId);
		return this;
	}

	@Override
	public void refresh() {
		// The delete request is sent by refresh through requestFirstPage.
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
