/*
 * Requests the api.doctor.get.disease.chronic list for the configured hospital and hands the
 * parsed items to a SettingMyPatientActivity target. refresh() starts the request, parsePatients
 * builds ListItemClassModel items from the "list" array, and onSuccess forwards that list. Paging
 * is fixed at one page: start 0, limit -1, hasMore false, and loadMore does nothing.
 */
package zj.health.zyyy.doctor.activitys.setting.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpFileRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.setting.SettingMyPatientActivity;
import zj.health.zyyy.doctor.model.ListItemClassModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class MyPatientGetTask extends RequestCallBackAdapter  implements ListPagerRequestListener{	
	private AppHttpFileRequest request;

	@Override
	public Object parseResponse(JSONObject js) {
		return this.parsePatients(js);
	}

	@Override
	public void onSuccess(Object result) {
		showPatients((ArrayList) result);
		
	}
	
	public MyPatientGetTask(Activity act, Object target) {
		super(act, target);
		// Uses the file-capable request type, although this class adds no file to it.
		request = new AppHttpFileRequest(act, this);
		request.setApiName("api.doctor.get.disease.chronic");
		request.add("hospital_id", AppConfig.getInstance(act).getProperty("hospital_id"));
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
	 * The cast requires a SettingMyPatientActivity target; anything else throws
	 * ClassCastException.
	 */
	public void showPatients(ArrayList data) {
		((SettingMyPatientActivity) getTarget()).showPatients(data);
	}
	
	/**
	 * Every parsed item is tagged with the response's top-level id as status. If "id" is
	 * missing, every item gets -1.
	 */
	public ArrayList parsePatients(JSONObject js) {
		// Read once before the loop, so every item gets the same value.
		long id = js.optLong("id", -1L);
		JSONArray array = js.optJSONArray("list");

		ArrayList<ListItemClassModel> list = new ArrayList<ListItemClassModel>();
		ParseUtil.parseList(list, array, ListItemClassModel.class);
		//同时赋值id
		for(int i = 0; i < list.size();i++) {
			list.get(i).status = id;
		}
		return list;
	}
}
