/*
 * Loads education classes page by page and appends each page to EducationClassListFragment. The
 * constructor adds hospital_id and the api name, and setClassId adds "id". refresh asks for the
 * first page and loadMore for the next. parseClassList turns the "list" array into
 * ListItemEducationClass objects and puts a blank item in front of them.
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
import zj.health.zyyy.doctor.activitys.patient.myPatient.EducationClassListFragment;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class EducationClassListTask extends RequestCallBackAdapter
		implements ListPagerRequestListener {

	private AppHttpPageRequest request;

	@Override
	public Object parseResponse(JSONObject response) {
		return parseClassList(response);
	}

	@Override
	public void onSuccess(Object obj) {
		showClassList((ArrayList)obj);
	}

	public EducationClassListTask(Activity activity, Object cancelTag) {
		super(activity, cancelTag);
		request = new AppHttpPageRequest(activity, this);
		request.add("hospital_id", AppConfig.getInstance(activity)
				.getProperty("hospital_id"));
		request.setApiName("api.mission.first.list");
	}

	/**
	 * Call this before refresh(). classId is sent as "id".
	 */
	public EducationClassListTask setClassId(long classId) {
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

	public void showClassList(ArrayList list) {
		EducationClassListFragment fg = (EducationClassListFragment)getTarget();
		fg.appendItems(list);
	}

	public ArrayList parseClassList(JSONObject jsonObject) {
		JSONArray array = jsonObject.optJSONArray("list");
		ArrayList<ListItemEducationClass> classList = new ArrayList<ListItemEducationClass>();
		ParseUtil.parseList(classList, array, ListItemEducationClass.class);
		// empty first entry heads the list
		classList.add(0, new ListItemEducationClass());
		// The blank item is added on every parse, not only for the first page. A reply with 3
		// classes returns 4 items, with the blank one at index 0, and every page handed to
		// appendItems starts with its own blank item.
		return classList;
	}

}
