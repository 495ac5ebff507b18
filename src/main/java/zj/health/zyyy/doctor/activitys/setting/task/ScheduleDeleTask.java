/*
 * Deletes one schedule entry by id and shows the server's ret_info message on a
 * ScheduleListActivity target. Call setScheduleId before refresh(), since the constructor adds no
 * id and refresh() sends only the parameters added so far.
 */
package zj.health.zyyy.doctor.activitys.setting.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.setting.ScheduleListActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class ScheduleDeleTask extends RequestCallBackAdapter implements
		ListPagerRequestListener{

	private AppHttpRequest request;

	@Override
	public Object parseResponse(JSONObject js) {
		return this.parseRetInfo(js);
	}

	@Override
	public void onSuccess(Object result) {
		showDeleteResult((String) result);
	}
	
	public ScheduleDeleTask(Activity act, Object target) {
		super(act, target);
		request = new AppHttpRequest(act, this);
		request.setApiName("api.doctor.delete.schedule");
	}

	public ScheduleDeleTask setScheduleId(int scheduleId) {
		request.add("id", Integer.valueOf(scheduleId));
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
		request.request();
	}

	@Override
	public void loadMore() {
		
	}

	@Override
	public boolean hasMore() {
		return false;
	}

	/**
	 * The cast requires a ScheduleListActivity target.
	 */
	public void showDeleteResult(String result) {
		((ScheduleListActivity) getTarget()).showResult(result);
	}
	public String parseRetInfo(JSONObject js) {
		// optString without a default gives an empty string when ret_info is missing, so the
		// activity never receives null.
		String result = js.optString("ret_info");
		return result;
	}

}
