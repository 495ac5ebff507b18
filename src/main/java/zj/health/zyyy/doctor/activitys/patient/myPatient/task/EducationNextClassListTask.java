/*
 * Loads education classes for a given id and is_next value, page by page, and appends each page to
 * EducationNextClassListFragment. setNextClassParams adds both parameters, refresh asks for the
 * first page and loadMore for the next. parseNextClassList turns each reply's "list" array into
 * ListItemEducationClass objects.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemEducationClass;
import zj.health.zyyy.doctor.activitys.patient.myPatient.EducationNextClassListFragment;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class EducationNextClassListTask extends RequestCallBackAdapter
		implements ListPagerRequestListener {

	private AppHttpPageRequest request;

	@Override
	public Object parseResponse(JSONObject response) {
		return parseNextClassList(response);
	}

	@Override
	public void onSuccess(Object obj) {
		showNextClassList((ArrayList)obj);
	}

	public EducationNextClassListTask(Activity activity, Object cancelTag) {
		super(activity, cancelTag);
		request = new AppHttpPageRequest(activity, this);
		request.setApiName("api.mission.next.list");
		request.add("hospital_id", AppConfig.getInstance(activity)
				.getProperty("hospital_id"));
	}

	public EducationNextClassListTask setNextClassParams(long id,
			String levelId) {
		request.add("id", id);
		// levelId is sent as a string under the key "is_next".
		request.add("is_next", levelId);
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

	public void showNextClassList(ArrayList list) {
		EducationNextClassListFragment fg = (EducationNextClassListFragment)getTarget();
		// getTarget() must be an EducationNextClassListFragment, or this cast throws
		// ClassCastException.
		fg.appendItems(list);
	}

	/**
	 * Unlike EducationClassListTask.parseClassList, this puts no blank item in front, so a reply
	 * with 3 classes gives 3 items rather than 4.
	 */
	public ArrayList parseNextClassList(JSONObject jsonObject) {
		JSONArray array = jsonObject.optJSONArray("list");
		ArrayList<ListItemEducationClass> nextClassList = new ArrayList<ListItemEducationClass>();
		ParseUtil.parseList(nextClassList, array, ListItemEducationClass.class);
		return nextClassList;
	}

}
