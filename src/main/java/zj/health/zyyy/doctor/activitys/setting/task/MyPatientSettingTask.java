/*
 * Sends one request to api.doctor.set.disease.chronic with the chosen disease id and hands the
 * reply's "ret_info" text to the target activity. The constructor builds the request, setId adds
 * the parameter and refresh sends it, so setId must come first. As a single request it has no
 * further pages, so loadMore does nothing and hasMore is false.
 */
package zj.health.zyyy.doctor.activitys.setting.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.setting.SettingMyPatientActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

/**
 * Saves the chronic disease the doctor manages and tells a SettingMyPatientActivity target.
 */
public class MyPatientSettingTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpRequest request;

	public MyPatientSettingTask(Activity act, Object target) {
		super(act, target);
		request = new AppHttpRequest(act, this);
		request.setApiName("api.doctor.set.disease.chronic");
	}

	/**
	 * The chosen disease id, sent as "id". Call it before refresh.
	 */
	public MyPatientSettingTask setId(long id) {
		request.add("id", id);
		return this;
	}

	@Override
	public Object parseResponse(JSONObject js) {
		return js.optString("ret_info");
	}

	/**
	 * Expects the String from parseResponse and casts the target, so the target has to be a
	 * SettingMyPatientActivity.
	 */
	@Override
	public void onSuccess(Object result) {
		((SettingMyPatientActivity) getTarget()).onSettingSaved((String) result);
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
}
