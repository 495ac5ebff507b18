/*
 * Sends a schedule entry either as a new one or as an update, chosen once in the constructor, and
 * hands the server's ret_info message to a ScheduleAddUpdateActivity target, which finishes with
 * it. Callers add parameters through the chained setters before refresh() sends the request.
 */
package zj.health.zyyy.doctor.activitys.setting.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.setting.ScheduleAddUpdateActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class ScheduleSubmitTask extends RequestCallBackAdapter implements ListPagerRequestListener{

	private AppHttpRequest request;

	@Override
	public Object parseResponse(JSONObject js) {
		return parseRetInfo(js);
	}

	@Override
	public void onSuccess(Object result) {
		showSubmitResult((String) result);
	}

	/**
	 * @param act
	 * @param target
	 * @param isAdd  true为添加，false为修改
	 */
	public ScheduleSubmitTask(Activity act, Object target, boolean isAdd) {
		super(act, target);
		request = new AppHttpRequest(act, this);
		
		// Only the API name depends on the mode; both modes share the same parameter setters.
		if (isAdd) {
			request.setApiName("api.doctor.set.schedule");
		} else {
			request.setApiName("api.doctor.update.schedule");
		}
	}

	public ScheduleSubmitTask setScheduleParams(String place, String amPmPlace, String week_day) {
		request.add("place", place);
		// The amPmPlace argument goes out under the am_pm key, the same key ScheduleModel reads.
		request.add("am_pm", amPmPlace);
		request.add("week_day", week_day);
		return this;
	}
	
	/**
	 * Adds the id parameter; nothing in this class checks whether it was set for either mode.
	 */
	public ScheduleSubmitTask setScheduleId(int id) {
		request.add("id", Integer.valueOf(id));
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

	public void showSubmitResult(String result) {
		((ScheduleAddUpdateActivity) getTarget()).finishWithMessage(result);
	}
	
	public String parseRetInfo(JSONObject js) {
		// A missing ret_info yields an empty string, not null.
		String result = js.optString("ret_info");
		return result;
	}
}
