/*
 * Fetches the questions tied to one question id and type, page by page, and appends each page to
 * PatientAskListFragment. The hospital_id is added in the constructor, and setQuestion adds
 * question_id and type. Call setQuestion before refresh so that those parameters go out with the
 * first page. parseList tolerates a null response or a missing list and returns an empty list in
 * those cases.
 */
package zj.health.zyyy.doctor.activitys.airdept.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.airdept.PatientAskListFragment;
import zj.health.zyyy.doctor.activitys.airdept.model.PatientAskModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class PatientAskListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpPageRequest request;
	public PatientAskListTask(Activity context , Object tag) {
		super(context, tag);
		request = new AppHttpPageRequest(context, this);
		request.setApiName("api.free.get.user.question");
		request.add("hospital_id", AppConfig.getInstance(context).getProperty("hospital_id"));
	}
	/**
	 * Returns this so that it can be chained after the constructor; the id and type are sent with
	 * every later page.
	 */
	public PatientAskListTask setQuestion(long id , int type){
		request.add("question_id", id);
		request.add("type", type);
		return this;
	}
	@SuppressWarnings("unchecked")
    @Override
	public Object parseResponse(JSONObject jsonObj) {
		return parseList(jsonObj);
	}

    @SuppressWarnings("unchecked")
	@Override
	public void onSuccess(Object result) {
		// The cast matches the PatientAskModel list built by parseList, and deliverList casts the
		// target to PatientAskListFragment.
		deliverList((ArrayList<PatientAskModel>) result);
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
	public void deliverList(ArrayList<PatientAskModel> list){
	    ((PatientAskListFragment)getTarget()).appendItems(list);
	}
	
	/** not in main thread */
	public ArrayList<PatientAskModel> parseList(JSONObject jsonObj) {
	    ArrayList<PatientAskModel> arrayList = new ArrayList<PatientAskModel>();
		// org.json's isNull is true both for an absent key and for a JSON null, so either case
		// leaves the returned list empty.
		if (jsonObj != null && !jsonObj.isNull("list")) {
			ParseUtil.parseList(arrayList, jsonObj.optJSONArray("list"), PatientAskModel.class);
		}
		return arrayList;
	}
}
