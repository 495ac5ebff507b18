/*
 * Deletes an education class on the server and tells MyEducationClassListFragment to drop its
 * selected row. setClassId adds "id" and refresh sends the request. parseDeleteResult ignores the
 * reply and returns an empty string, so removeSelectedItem is always called with "".
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.myPatient.MyEducationClassListFragment;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class EducationDeleteTask extends RequestCallBackAdapter
		implements ListPagerRequestListener {

	private AppHttpPageRequest request;

	@Override
	public Object parseResponse(JSONObject response) {
		return parseDeleteResult(response);
	}

	@Override
	public void onSuccess(Object obj) {
		showDeleteResult((String)obj);
	}

	public EducationDeleteTask(Activity activity, Object cancelTag) {
		super(activity, cancelTag);
		request = new AppHttpPageRequest(activity, this);
		request.setApiName("api.doctor.delete.mission");
		request.add("hospital_id", AppConfig.getInstance(activity)
				.getProperty("hospital_id"));
	}

	/**
	 * Call this before refresh(). classId is sent as "id".
	 */
	public EducationDeleteTask setClassId(long classId) {
		request.add("id", classId);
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

	@Override
	public int getStartIndex() {
		// Both getStartIndex and getPageLimit return -1 here, the same values EducationEditTask
		// uses.
		return -1;
	}

	@Override
	public int getPageLimit() {
		return -1;
	}

	public void showDeleteResult(String str) {
		// getTarget() must be a MyEducationClassListFragment, or this cast throws
		// ClassCastException. The string passed is always empty, so it carries no id of the
		// deleted class.
		MyEducationClassListFragment fg = (MyEducationClassListFragment)getTarget();
		fg.removeSelectedItem(str);
	}

	public String parseDeleteResult(JSONObject jsonObject) {
		return "";
	}

}
