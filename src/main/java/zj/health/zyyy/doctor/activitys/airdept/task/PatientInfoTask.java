/*
 * Loads the patient records tied to one question id and type and gives them to PatientInfoActivity
 * through setPatients. The constructor adds the endpoint and hospital_id, and setQuestion adds
 * question_id and type, so call setQuestion before refresh. Both refresh and loadMore issue the
 * same request() call, and hasMore always answers false, so the records arrive as a single load.
 */
package zj.health.zyyy.doctor.activitys.airdept.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.airdept.PatientInfoActivity;
import zj.health.zyyy.doctor.activitys.airdept.model.PatientModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class PatientInfoTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpPageRequest request;
	public PatientInfoTask(Activity context, Object tag) {
		super(context, tag);
		request = new AppHttpPageRequest(context, this);
		request.setApiName("api.free.get.user.information");
		request.add("hospital_id", AppConfig.getInstance(context).getProperty("hospital_id"));
		
	}
	/**
	 * Returns this so that it can be chained after the constructor.
	 */
	public PatientInfoTask setQuestion(long id, int type){
		request.add("question_id", id);
		request.add("type", type);
		return this;
	}

	@SuppressWarnings("unchecked")
    @Override
	public Object parseResponse(JSONObject jsonObj) {
		return parsePatients(jsonObj);
	}

    @SuppressWarnings("unchecked")
	@Override
	public void onSuccess(Object result) {
		deliverList((ArrayList<PatientModel>) result);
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
		// Unlike the other tasks here, this uses request() rather than requestFirstPage().
		request.request();
		
	}
	@Override
	public void loadMore() {
		request.request();
		
	}
	@Override
	public boolean hasMore() {
		return false;
	}
	
	/**
	 * In main thread
	 */
	public void deliverList(ArrayList<PatientModel> patients){
	    ((PatientInfoActivity)getTarget()).setPatients(patients);
	}
	
	/** not in main thread */
	public ArrayList<PatientModel> parsePatients(JSONObject jsonObj) {
	    ArrayList<PatientModel> arrayList = new ArrayList<PatientModel>();
	    // A null response, or one whose "list" is absent or JSON null, yields an empty list for
	    // setPatients.
	    if(jsonObj != null && !jsonObj.isNull("list")){
			JSONArray jsonArray = jsonObj.optJSONArray("list");
			ParseUtil.parseList(arrayList, jsonArray, PatientModel.class);
	    }
		return arrayList;
	}
}
