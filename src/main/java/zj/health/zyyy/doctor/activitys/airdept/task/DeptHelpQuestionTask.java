/*
 * Fetches a hospital's list of help questions one page at a time and hands each page to the
 * fragment that owns the task. The constructor sets the endpoint and the hospital_id from app
 * configuration, so every request carries both. refresh asks for the first page, loadMore asks for
 * the next one, and hasMore reports what the paging request knows. parseList turns each response
 * into question models, and onSuccess passes that list on to deliverList.
 */
package zj.health.zyyy.doctor.activitys.airdept.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.airdept.DeptHelpQuestionPushFragment;
import zj.health.zyyy.doctor.activitys.airdept.model.ListItemQuestionHelpModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class DeptHelpQuestionTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpPageRequest request;
	public DeptHelpQuestionTask(Activity context , Object tag) {
		super(context, tag);
		request = new AppHttpPageRequest(context, this);
		request.setApiName("api.free.doctor.question.list");
		request.add("hospital_id", AppConfig.getInstance(context).getProperty("hospital_id"));
	}

	@SuppressWarnings("unchecked")
    @Override
	public Object parseResponse(JSONObject jsonObj) {
		// The list built here is what onSuccess casts back, so both methods must use the same
		// element type.
		return parseList(jsonObj);
	}

    @SuppressWarnings("unchecked")
	@Override
	public void onSuccess(Object result) {
		// deliverList casts the target to DeptHelpQuestionPushFragment, so the task must be
		// created with that fragment as its target.
		deliverList((ArrayList<ListItemQuestionHelpModel>) result);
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
	@Override
	public boolean hasMore() {
		return request.hasMore();
	}
	
	/**
	 * In main thread
	 */
	public void deliverList(ArrayList<ListItemQuestionHelpModel> list){
	    ((DeptHelpQuestionPushFragment) getTarget()).addItems(list);
	}
	
	/** not in main thread */
	public ArrayList<ListItemQuestionHelpModel> parseList(JSONObject jsonObj) {
		JSONArray pointArray = jsonObj.optJSONArray("list");
		ArrayList<ListItemQuestionHelpModel> arrayList = new ArrayList<ListItemQuestionHelpModel>();
		ParseUtil.parseList(arrayList, pointArray, ListItemQuestionHelpModel.class);
		return arrayList;
	}
}
