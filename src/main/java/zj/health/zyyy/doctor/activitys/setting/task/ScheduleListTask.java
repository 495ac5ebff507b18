/*
 * Loads the doctor's schedule entries and passes them as ScheduleModel objects to a
 * ScheduleListActivity target. The request carries no parameters beyond the API name; refresh()
 * sends it, parseSchedules converts the response, and onSuccess forwards the list. Paging is
 * disabled: start 0, limit -1, hasMore false.
 */
package zj.health.zyyy.doctor.activitys.setting.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.setting.ScheduleListActivity;
import zj.health.zyyy.doctor.activitys.setting.model.ScheduleModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class ScheduleListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

	private AppHttpRequest request;
	
	@Override
	public Object parseResponse(JSONObject js) {
		return this.parseSchedules(js);
	}

	@Override
	public void onSuccess(Object result) {
		showSchedules((ArrayList) result);
		
	}

	public ScheduleListTask(Activity act, Object target) {
		super(act, target);
		request = new AppHttpRequest(act, this);
		request.setApiName("api.doctor.schedule.list");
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

	public void showSchedules(ArrayList data) {
		((ScheduleListActivity) getTarget()).showSchedules(data);
	}
	public ArrayList parseSchedules(JSONObject js) {
		// Starts empty and stays empty when the response is null or "list" is absent or JSON null,
		// so the activity never receives null.
		ArrayList list = new ArrayList();
		if(js != null) {
			if(!js.isNull("list"))
			ParseUtil.parseList(list,
					js.optJSONArray("list"),
					ScheduleModel.class);
		}
		return list;
	}
}
