/*
 * Fetches the schedule place list and gives a ScheduleAddUpdateActivity target a list of
 * place-name strings. refresh() sends the request, parsePlaces reduces each list element to its
 * place field, and onSuccess forwards the list. No parameters are sent and paging is fixed to one
 * page.
 */
package zj.health.zyyy.doctor.activitys.setting.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.setting.ScheduleAddUpdateActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class SchedulePlaceListTask extends RequestCallBackAdapter implements
		ListPagerRequestListener{

	private AppHttpRequest request;

	@Override
	public Object parseResponse(JSONObject js) {
		return this.parsePlaces(js);
	}

	@Override
	public void onSuccess(Object result) {
		showPlaces((ArrayList) result);
	}
	
	public SchedulePlaceListTask(Activity act, Object target) {
		super(act, target);
		request = new AppHttpRequest(act, this);
		request.setApiName("api.doctor.get.schedule.place.list");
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

	public void showPlaces(ArrayList data) {
		((ScheduleAddUpdateActivity) getTarget()).showPlaces(data);
	}
	
	public ArrayList parsePlaces(JSONObject js) {
		ArrayList list = new ArrayList();
		JSONArray array;
		if(js != null) {
			if(!js.isNull("list")) {
				array = js.optJSONArray("list");
				// An element that is not a JSON object makes getJSONObject throw JSONException and
				// is skipped, so the result can be shorter than the array.
				for(int i=0; i<array.length();i++) {
					try {
						// An object without place still adds an entry, as an empty string.
						list.add(array.getJSONObject(i).optString("place"));
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		}
		return list;
	}

}
