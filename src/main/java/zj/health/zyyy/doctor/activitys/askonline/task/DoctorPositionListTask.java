/*
 * Fetches the list of doctor positions for the configured hospital and passes it to
 * AskOnlineDoctorApplyActivity.showPositions. The constructor sets up a paged request with this
 * object as its callback. refresh restarts from the first page, loadMore asks the request for its
 * next page, and hasMore reads the request's own paging state. The "list" array of each response
 * is parsed into ListItemPosition objects.
 */
package zj.health.zyyy.doctor.activitys.askonline.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.askonline.AskOnlineDoctorApplyActivity;
import zj.health.zyyy.doctor.activitys.askonline.model.ListItemPosition;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class DoctorPositionListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

	private AppHttpPageRequest request;

	@Override
	public Object parseResponse(JSONObject response) {
		return parsePositions(response);
	}

	@Override
	public void onSuccess(Object result) {
		// The cast to ArrayList matches the list built by parsePositions.
		showPositions((ArrayList) result);
	}

	public DoctorPositionListTask(Activity activity, Object target) {
		super(activity, target);
		this.request = new AppHttpPageRequest(activity, this);
		this.request.setApiName("api.zsht.yhwd.doctor.position.list");
		this.request.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
	}

	@Override
	public int getStartIndex() {
		return 0;
	}

	@Override
	public int getPageLimit() {
		// The start index is 0 and the page limit is -1, while the unpaged tasks return -1 for
		// both.
		return -1;
	}

	@Override
	public void refresh() {
		this.request.requestFirstPage();
	}

	@Override
	public void loadMore() {
		this.request.request();
	}

	@Override
	public boolean hasMore() {
		return this.request.hasMore();
	}

	/**
	 * The target must be an AskOnlineDoctorApplyActivity, or this cast throws ClassCastException.
	 */
	public void showPositions(ArrayList<ListItemPosition> positions) {
		((AskOnlineDoctorApplyActivity) getTarget()).showPositions(positions);
	}

	public ArrayList<ListItemPosition> parsePositions(JSONObject response) {
		JSONArray list = response.optJSONArray("list");
		// A new list is made for each response, so each call to showPositions gets only that
		// page's items.
		ArrayList positions = new ArrayList();
		ParseUtil.parseList(positions, list, ListItemPosition.class);
		return positions;
	}
}
