/*
 * Fetches one record by bah and auto_id and shows it in PatientRecodeDetailActivity. The
 * constructor sets the API name and hospital id, setQuery adds the record keys, and refresh sends
 * the first-page request. parseRecord wraps the response's "obj" object in a PatientRecodeModel,
 * and onSuccess passes that model to showDetail. For this single record, loadMore and hasMore
 * simply forward to the paged request, as ListPagerRequestListener requires.
 */
package zj.health.zyyy.doctor.activitys.patient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.PatientRecodeDetailActivity;
import zj.health.zyyy.doctor.activitys.patient.model.PatientRecodeModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

/**
 * 查询病程记录详情
 *
 */
public class PatientRecodeDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpPageRequest request;

	@Override
	public Object parseResponse(JSONObject json) {
		return parseRecord(json);
	}

	@Override
	public void onSuccess(Object data) {
		showRecord((PatientRecodeModel) data);
	}

	public PatientRecodeDetailTask(Activity activity, Object target) {
		super(activity, target);
		request = new AppHttpPageRequest(activity, this);
		request.setApiName("api.bcjl.2013");
		request.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
	}

	/**
	 * bah together with auto_id selects the single record to fetch. Returns this for chaining
	 * before refresh().
	 */
	public PatientRecodeDetailTask setQuery(String bah,String auto_id) {
		request.add("bah", bah);
		request.add("auto_id", auto_id);
		return this;
	}

	@Override
	public void refresh() {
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

	public void showRecord(PatientRecodeModel patientRecodeModel) {
		// The target must be a PatientRecodeDetailActivity, otherwise this cast throws
		// ClassCastException.
		PatientRecodeDetailActivity activity = (PatientRecodeDetailActivity) getTarget();
		activity.showDetail(patientRecodeModel);
	}

	public PatientRecodeModel parseRecord(JSONObject json) {
		// optJSONObject returns null when "obj" is absent or not an object, and the model is then
		// built from that null.
		JSONObject object = json.optJSONObject("obj");
		PatientRecodeModel patientRecodeModel = new PatientRecodeModel(object);
		return patientRecodeModel;
	}
}
