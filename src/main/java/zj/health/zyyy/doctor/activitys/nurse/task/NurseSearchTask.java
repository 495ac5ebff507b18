/*
 * Searches nurses through api.nurse.searcher.list for the configured hospital, optionally filtered
 * by name, and delivers each page of NurseModel items to a NurseSearchListFragment. One
 * AppHttpPageRequest holds both the query parameters and the paging state. refresh asks for the
 * first page, loadMore asks for the next one, and each reply flows through parseResponse and
 * parseList into onSuccess and showList.
 */
package zj.health.zyyy.doctor.activitys.nurse.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.nurse.NurseSearchListFragment;
import zj.health.zyyy.doctor.activitys.nurse.model.NurseModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class NurseSearchTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	
	private AppHttpPageRequest pageRequest;
	
	@Override
	public Object parseResponse(JSONObject json) {
		return parseList(json);
	}
	
	@Override
	public void onSuccess(Object data) {
		ArrayList<NurseModel> list = (ArrayList<NurseModel>) data;
		
		this.showList(list);
	}

	public NurseSearchTask(Activity activity, Object target) {
		super(activity, target);
		pageRequest = new AppHttpPageRequest(activity, this);
		pageRequest.setApiName("api.nurse.searcher.list");
		pageRequest.add("hospital_id", AppConfig.getInstance( activity ).getProperty( "hospital_id" ));
	}
	
	/**
	 * Adds the name parameter to the shared request and returns this for chaining. Call it before
	 * refresh so the first page is already filtered.
	 */
	public NurseSearchTask searchByName(String name) {
		pageRequest.add("name", name);
		return this;
	}
	
	@Override
	public void refresh() {
		pageRequest.requestFirstPage();
	}

	@Override
	public void loadMore() {
		pageRequest.request();
	}

	@Override
	public boolean hasMore() {
		return pageRequest.hasMore();
	}
	
	public void showList(ArrayList<NurseModel> list) {
		// The cast throws ClassCastException unless the task was built with a
		// NurseSearchListFragment target.
		NurseSearchListFragment f = (NurseSearchListFragment) getTarget();
		f.showList(list);
	}

	public ArrayList<NurseModel> parseList(JSONObject ret) {
		
		// A missing or non-array arr gives null here, and that null goes on to ParseUtil
		// unchanged.
		JSONArray arr = ret.optJSONArray("arr");
		
		ArrayList<NurseModel> list = new ArrayList<NurseModel>();
		ParseUtil.parseList(list, arr, NurseModel.class);
		
		return list;
	}
}
