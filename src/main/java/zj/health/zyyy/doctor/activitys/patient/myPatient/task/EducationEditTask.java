/*
 * Saves an education class's name and content on the server and passes the class built from the
 * reply to MyEducationEditActivity. Before refresh, a caller picks one of two setters:
 * setEditParamsWithId also sends the class id, while setEditParams sends only name and content.
 * parseEditResult builds a ListItemEducationClass from the reply, and onSuccess hands it to
 * onEducationClassSelected.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemEducationClass;
import zj.health.zyyy.doctor.activitys.patient.myPatient.MyEducationEditActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class EducationEditTask extends RequestCallBackAdapter
		implements ListPagerRequestListener {

	private AppHttpPageRequest request;

	@Override
	public Object parseResponse(JSONObject response) {
		return parseEditResult(response);
	}

	@Override
	public void onSuccess(Object obj) {
		showEditResult((ListItemEducationClass)obj);
	}

	public EducationEditTask(Activity activity, Object cancelTag) {
		super(activity, cancelTag);
		request = new AppHttpPageRequest(activity, this);
		request.setApiName("api.misson.edit");
		request.add("hospital_id", AppConfig.getInstance(activity)
				.getProperty("hospital_id"));
	}

	public EducationEditTask setEditParamsWithId(long classId, String name,
			String content) {
		request.add("id", classId);
		request.add("name", name);
		request.add("content", content);
		return this;
	}

	/**
	 * The same as setEditParamsWithId but without the "id" parameter, so the request carries
	 * hospital_id, name and content and no id.
	 */
	public EducationEditTask setEditParams(String name, String content) {
		request.add("name", name);
		request.add("content", content);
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
		return -1;
	}

	@Override
	public int getPageLimit() {
		return -1;
	}

	public void showEditResult(ListItemEducationClass item) {
		MyEducationEditActivity activity = (MyEducationEditActivity)getTarget();
		activity.onEducationClassSelected(item);
	}

	public ListItemEducationClass parseEditResult(JSONObject jsonObject) {
		// The whole reply object, not a nested key, goes to the constructor.
		return new ListItemEducationClass(jsonObject);
	}

}
