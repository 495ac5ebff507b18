/*
 * Loads the hospital's list of pay stat items and passes them to PayStatitemActivity through
 * loadStatitems. The endpoint and hospital_id are set once in the constructor, and the task has no
 * filter. parseStatitems reads the "statitems" array into models, and onSuccess casts that list
 * back before delivering it. hasMore always answers false, so the list is treated as a single
 * load.
 */
package zj.health.zyyy.doctor.activitys.airdept.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.airdept.PayStatitemActivity;
import zj.health.zyyy.doctor.activitys.airdept.model.ListItemPayStatitem;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class GetPayStatitemTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpPageRequest request;
	public GetPayStatitemTask(Activity context, Object tag) {
		super(context, tag);
		request = new AppHttpPageRequest(context, this);
		request.setApiName("api.get.pay.statitem.list");
		request.add("hospital_id", AppConfig.getInstance(context).getProperty("hospital_id"));
	}

	@SuppressWarnings("unchecked")
    @Override
	public Object parseResponse(JSONObject jsonObj) {
		return parseStatitems(jsonObj);
	}

    @SuppressWarnings("unchecked")
	@Override
	public void onSuccess(Object result) {
		// The target is cast to PayStatitemActivity when the list is delivered, so the task must
		// be created for that activity.
		deliverList((ArrayList<ListItemPayStatitem>) result);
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
		request.requestFirstPage();
		
	}
	@Override
	public void loadMore() {
		request.request();
		
	}
	
	/**
	 * In main thread
	 */
	public void deliverList(ArrayList<ListItemPayStatitem> statitems){
	    ((PayStatitemActivity)getTarget()).loadStatitems(statitems);
	}
	
	/** not in main thread */
	public ArrayList<ListItemPayStatitem> parseStatitems(JSONObject jsonObj) {
		JSONArray statitemsArray = jsonObj.optJSONArray("statitems");
		ArrayList<ListItemPayStatitem> arrayList = new ArrayList<ListItemPayStatitem>();
		// If "statitems" is missing, the result is an empty list instead of a null one.
		if(statitemsArray != null){
			ParseUtil.parseList(arrayList, statitemsArray, ListItemPayStatitem.class);
		}
		return arrayList;
	}
	@Override
	public boolean hasMore() {
		return false;
	}
}
