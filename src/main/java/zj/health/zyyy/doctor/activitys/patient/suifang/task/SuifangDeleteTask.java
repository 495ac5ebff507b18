/*
 * Sends a delete for one follow-up setting to "api.delete.set.follow", with hospital_id and the id
 * given through setId. On success it calls onSuifangDeleted on PatientInfoMainActivity. The task
 * uses the same paged request and pager methods as the list tasks, but it does not read the reply:
 * parseResult always yields "", and that empty string is what the activity receives.
 */
package zj.health.zyyy.doctor.activitys.patient.suifang.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.PatientInfoMainActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class SuifangDeleteTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpPageRequest request;

	public SuifangDeleteTask(Activity activity, Object callBackObject) {
		super(activity, callBackObject);
		request = new AppHttpPageRequest(activity, this);
		request.setApiName("api.delete.set.follow");
		request.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
	}

	@Override
	public Object parseResponse(JSONObject result) {
		return parseResult(result);
	}

	@Override
	public void onSuccess(Object result) {
		// The String cast holds because parseResult only ever returns "".
		showResult((String) result);
	}

	public void showResult(String result) {
		// The task must have been created with a PatientInfoMainActivity as its target, otherwise
		// this cast throws.
		PatientInfoMainActivity activity = (PatientInfoMainActivity) (getTarget());
		activity.onSuifangDeleted(result);
	}

	public String parseResult(JSONObject jsonObject) {
		return "";
	}

	/**
	 * Chainable. Set the id before refresh, since refresh is what sends the delete.
	 */
	public SuifangDeleteTask setId(long id) {
		request.add("id", id);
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
		// The delete is issued here through requestFirstPage.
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
