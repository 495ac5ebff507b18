/*
 * Searches pay items by name and shows the matches in PayStatitemActivity through
 * showSearchResults. The constructor sets the endpoint and hospital_id, and filterByName adds the
 * search term, which must happen before refresh. parseItems reads the "items" array and returns an
 * empty list when it is missing. hasMore is fixed at false whatever the paging request knows, so a
 * result is handled as one load.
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
import zj.health.zyyy.doctor.activitys.airdept.model.ListItemPayItem;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class PaySearchTaskTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpPageRequest request;
	public PaySearchTaskTask(Activity context, Object tag) {
		super(context, tag);
		request = new AppHttpPageRequest(context, this);
		request.setApiName("api.get.pay.item.by.name");
		request.add("hospital_id", AppConfig.getInstance(context).getProperty("hospital_id"));
	}
	/**
	 * Returns this so that the name can be chained onto the constructor.
	 */
	public PaySearchTaskTask filterByName(String name){
		request.add("name", name);
		return this;
	}

	@SuppressWarnings("unchecked")
    @Override
	public Object parseResponse(JSONObject jsonObj) {
		return parseItems(jsonObj);
	}

    @SuppressWarnings("unchecked")
	@Override
	public void onSuccess(Object result) {
		// The target is cast to PayStatitemActivity when results are delivered, so the task must
		// belong to that activity.
		deliverList((ArrayList<ListItemPayItem>) result);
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
	public void deliverList(ArrayList<ListItemPayItem> items){
	    ((PayStatitemActivity)getTarget()).showSearchResults(items);
	}
	
	/** not in main thread */
	public ArrayList<ListItemPayItem> parseItems(JSONObject jsonObj) {
		JSONArray itemsArray = jsonObj.optJSONArray("items");
		ArrayList<ListItemPayItem> arrayList = new ArrayList<ListItemPayItem>();
		// A missing "items" array gives an empty list rather than null.
		if(itemsArray != null){
			ParseUtil.parseList(arrayList, itemsArray, ListItemPayItem.class);
		}
		return arrayList;
	}
	@Override
	public boolean hasMore() {
		return false;
	}
}
