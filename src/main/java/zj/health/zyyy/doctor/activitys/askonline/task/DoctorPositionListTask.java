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

/**
 * The target must be an AskOnlineDoctorApplyActivity, or showPositions throws ClassCastException.
 * The start page is 0 and the limit is -1.
 */
public class DoctorPositionListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

	private AppHttpPageRequest request;

	@Override
	public Object parseResponse(JSONObject paramJSONObject) {
		return parsePositions(paramJSONObject);
	}

	@Override
	public void onSuccess(Object paramObject) {
		showPositions((ArrayList) paramObject);
	}

	public DoctorPositionListTask(Activity paramActivity, Object paramObject) {
		super(paramActivity, paramObject);
		this.request = new AppHttpPageRequest(paramActivity, this);
		this.request.setApiName("api.zsht.yhwd.doctor.position.list");
		this.request.add("hospital_id", AppConfig.getInstance(paramActivity).getProperty("hospital_id"));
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
		// refresh calls k() while loadMore calls f(). hasMore is left to the request.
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

	public void showPositions(ArrayList<ListItemPosition> paramArrayList) {
		((AskOnlineDoctorApplyActivity) getTarget()).showPositions(paramArrayList);
	}

	/**
	 * A new list is built for each response. If "list" is missing, optJSONArray returns null and
	 * that null is passed on to ParseUtil.parseList.
	 */
	public ArrayList<ListItemPosition> parsePositions(JSONObject paramJSONObject) {
		JSONArray localJSONArray = paramJSONObject.optJSONArray("list");
		ArrayList localArrayList = new ArrayList();
		ParseUtil.parseList(localArrayList, localJSONArray, ListItemPosition.class);
		return localArrayList;
	}
}
