/*
 * Submits a set of projects to add to one free question and reports the server's reply text to
 * PayStatitemActivity through onSubmitSuccess. The constructor sets the endpoint and hospital_id,
 * and setProjectParams adds the question id, the count and the project list. Call setProjectParams
 * before refresh. The response is reduced to its "ret_info" string, which onSuccess casts back and
 * delivers. hasMore is always false because a submission has no further pages.
 */
package zj.health.zyyy.doctor.activitys.airdept.task;

import android.app.Activity;

import com.bonree.agent.android.instrumentation.Instrumented;
import com.yaming.httpclient.adapter.AppHttpPageRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.airdept.PayStatitemActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

@Instrumented
public class ProjectAddTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpPageRequest request;
	public ProjectAddTask(Activity context , Object tag) {
		super(context, tag);
		request = new AppHttpPageRequest(context, this);
		request.setApiName("api.free.doctor.add.project");
		request.add("hospital_id", AppConfig.getInstance(context).getProperty("hospital_id"));
	}
	/**
	 * projectList must not be null. Its JSON text travels as a single project_list parameter, and
	 * count is sent as given, without being checked against the array's length.
	 */
	public ProjectAddTask setProjectParams(long questionId, int count, JSONArray projectList){
		request.add("free_question_id", questionId);
		request.add("count", count);
		request.add("project_list", projectList.toString());
		return this;
	}

	@Override
	public Object parseResponse(JSONObject jsonObj) {
		// The String returned here is what onSuccess casts. With org.json, optString gives an
		// empty string when "ret_info" is absent.
		return parseRetInfo(jsonObj);
	}

	@Override
	public void onSuccess(Object result) {
		deliverMessage((String)result);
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
		return false;
	}
	/**
	 * In main thread
	 */
	public void deliverMessage(String retInfo){
	    ((PayStatitemActivity)getTarget()).onSubmitSuccess(retInfo);
	}
	
	/** not in main thread */
	public String parseRetInfo(JSONObject jsonObj) {
		return jsonObj.optString("ret_info");
	}
}
