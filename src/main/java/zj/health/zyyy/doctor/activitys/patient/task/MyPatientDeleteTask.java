/*
 * Deletes one of the doctor's patients through "api.doctor.delete.patient", with hospital_id and
 * the id from setId. It then tells PatientMyPatientListFragment through onDeleteSuccess.
 * parseResult ignores the reply and yields "", so the fragment always receives an empty string.
 */
package zj.health.zyyy.doctor.activitys.patient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.PatientMyPatientListFragment;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class MyPatientDeleteTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpPageRequest request;
	
	public MyPatientDeleteTask(Activity activity, Object callBackObject) {
		super(activity, callBackObject);
		request = new AppHttpPageRequest(activity, this);
		request.setApiName("api.doctor.delete.patient");
		request.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
	}

	@Override
	public Object parseResponse(JSONObject result) {
		return parseResult(result);
	}

	@Override
	public void onSuccess(Object result) {
		// The cast is sound because parseResult returns only "".
		showResult((String) result);
	}
	
	public void showResult(String result){
		// Fails with ClassCastException if the target is not a PatientMyPatientListFragment.
		PatientMyPatientListFragment activity = (PatientMyPatientListFragment) (getTarget());
		activity.onDeleteSuccess(result);
	}
	
	public String parseResult(JSONObject jsonObject){
		return "";
	}
	
	/**
	 * Chainable. Set the id before refresh so it is sent with the delete.
	 */
	public MyPatientDeleteTask setId(long id){
		request.add("id", id);
		return this;
	}

	@Override
	public void refresh() {
		// refresh sends the delete through requestFirstPage.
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
