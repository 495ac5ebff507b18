/*
 * Loads a patient's check records page by page and hands each parsed page to CheckHistoryFragment.
 * setPatientParams must run before refresh. refresh asks for the first page, loadMore asks for the
 * next one, and hasMore reports what the paged request knows about further pages. ParseUtil turns
 * the "list" array of each reply into ListItemCheckHistory objects.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemCheckHistory;
import zj.health.zyyy.doctor.activitys.patient.myPatient.CheckHistoryFragment;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class CheckHistoryListTask extends RequestCallBackAdapter
		implements ListPagerRequestListener {

	private AppHttpPageRequest request;

	@Override
	public Object parseResponse(JSONObject response) {
		return parseHistoryList(response);
	}

	@Override
	public void onSuccess(Object obj) {
		// The list arrives raw-typed; its elements are the ListItemCheckHistory objects built in
		// parseHistoryList.
		showHistoryList((ArrayList)obj);
	}

	public CheckHistoryListTask(Activity activity, Object cancelTag) {
		super(activity, cancelTag);
		request = new AppHttpPageRequest(activity, this);
		request.setApiName("api.get.user.check.record");
		request.add("hospital_id", AppConfig.getInstance(activity)
				.getProperty("hospital_id"));
	}

	/**
	 * Call this before refresh(). patient_id selects whose records come back.
	 */
	public CheckHistoryListTask setPatientParams(long patientId) {
		request.add("patient_id", patientId);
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
		CheckHistoryFragment fg = (CheckHistoryFragment)getTarget();
		// Unlike the discomfort and education list tasks, which call appendItems, this passes the
		// page to the fragment's own showHistoryList method.
		fg.showHistoryList(obj);
	}

	public ArrayList parseHistoryList(JSONObject jsonObject) {
		JSONArray array = jsonObject.optJSONArray("list");
		ArrayList<ListItemCheckHistory> list = new ArrayList<ListItemCheckHistory>();
		ParseUtil.parseList(list, array, ListItemCheckHistory.class);
		return list;
	}

}
