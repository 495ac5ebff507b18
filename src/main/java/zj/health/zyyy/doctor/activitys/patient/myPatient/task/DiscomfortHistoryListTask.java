/*
 * Loads a discomfort history list page by page and appends each page to
 * DiscomfortHistoryListFragment. setRecordId adds the "id" parameter, refresh asks for the first
 * page and loadMore for the next. ParseUtil turns each reply's "list" array into
 * ListItemDiscomfort objects, and onSuccess passes them on.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemDiscomfort;
import zj.health.zyyy.doctor.activitys.patient.myPatient.DiscomfortHistoryListFragment;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class DiscomfortHistoryListTask extends RequestCallBackAdapter
		implements ListPagerRequestListener {

	private AppHttpPageRequest request;

	@Override
	public Object parseResponse(JSONObject response) {
		return parseHistoryList(response);
	}

	@Override
	public void onSuccess(Object obj) {
		showHistoryList((ArrayList)obj);
	}

	public DiscomfortHistoryListTask(Activity activity, Object cancelTag) {
		super(activity, cancelTag);
		request = new AppHttpPageRequest(activity, this);
		request.setApiName("api.user.discomfort.history.list");
		request.add("hospital_id", AppConfig.getInstance(activity)
				.getProperty("hospital_id"));
	}

	public DiscomfortHistoryListTask setRecordId(long recordId) {
		// Call this before refresh(). Unlike DiscomfortHistoryDetailTask.setRecordId, this adds no
		// type parameter.
		request.add("id", recordId);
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

	public void showHistoryList(ArrayList obj) {
		DiscomfortHistoryListFragment fg = (DiscomfortHistoryListFragment)getTarget();
		// Each successful request adds its own page to the fragment; the task keeps no copy of
		// earlier pages.
		fg.appendItems(obj);
	}

	public ArrayList parseHistoryList(JSONObject jsonObject) {
		JSONArray array = jsonObject.optJSONArray("list");
		ArrayList<ListItemDiscomfort> list = new ArrayList<ListItemDiscomfort>();
		ParseUtil.parseList(list, array, ListItemDiscomfort.class);
		return list;
	}

}
