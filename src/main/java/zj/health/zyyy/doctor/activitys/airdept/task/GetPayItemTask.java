/*
 * Loads the pay items that belong to a stat item code and shows them in PayStatitemActivity
 * through showItems. The constructor fixes the endpoint and hospital_id, and filterByStatItemCode
 * adds the code and turns the request into a single large first page. parseItems reads the "items"
 * array and returns an empty list when that array is missing. hasMore always answers false, so the
 * whole result is treated as one load.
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

public class GetPayItemTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpPageRequest request;
	public GetPayItemTask(Activity context, Object tag) {
		super(context, tag);
		request = new AppHttpPageRequest(context, this);
		request.setApiName("api.get.pay.item.list");
		request.add("hospital_id", AppConfig.getInstance(context).getProperty("hospital_id"));
	}
	/**
	 * Must be called before refresh so that the filter is sent. Fixing page at 1 together with the
	 * large page size is what lets hasMore always answer false.
	 */
	public GetPayItemTask filterByStatItemCode(String statitemCode){
		request.add("statitem_code", statitemCode);
		request.add("page", 1);
		request.setPageSize(10000);//指定page_size为10000，返回所有数据，不分页
		return this;
	}

	@SuppressWarnings("unchecked")
    @Override
	public Object parseResponse(JSONObject jsonObj) {
		// The ArrayList built here is the object onSuccess casts back.
		return parseItems(jsonObj);
	}

    @SuppressWarnings("unchecked")
	@Override
	public void onSuccess(Object result) {
		// showItems is called on the target cast to PayStatitemActivity, so the task must belong
		// to that activity.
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
	    ((PayStatitemActivity)getTarget()).showItems(items);
	}
	
	/** not in main thread */
	public ArrayList<ListItemPayItem> parseItems(JSONObject jsonObj) {
		JSONArray itemsArray = jsonObj.optJSONArray("items");
		ArrayList<ListItemPayItem> arrayList = new ArrayList<ListItemPayItem>();
		// A response without "items" gives an empty list rather than null, so showItems always
		// receives a list.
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
