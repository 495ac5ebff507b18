/*
 * Loads pages of NurseStepModel items from api.critillness.searcher.list for the configured
 * hospital and hands each parsed page to a NurseStepFragment. A list screen drives it through
 * refresh, loadMore and hasMore, which all forward to one shared AppHttpPageRequest. Each reply
 * passes through parseResponse into parseList, and onSuccess casts the result back and calls
 * showList.
 */
package zj.health.zyyy.doctor.activitys.nurse.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.nurse.NurseStepFragment;
import zj.health.zyyy.doctor.activitys.nurse.model.NurseStepModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class NruseStepListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	
	private AppHttpPageRequest pageRequest;
	
	@Override
	public Object parseResponse(JSONObject json) {
		return parseList(json);
	}
	
	@Override
	public void onSuccess(Object data) {
		ArrayList<NurseStepModel> list = (ArrayList<NurseStepModel>) data;
		
		this.showList(list);
	}

	public NruseStepListTask(Activity activity, Object target) {
		super(activity, target);
		
		// The request reports back to this object, so its replies reach parseResponse and
		// onSuccess. hospital_id is read from AppConfig once, at construction.
		pageRequest = new AppHttpPageRequest(activity, this);
		pageRequest.setApiName("api.critillness.searcher.list");
		pageRequest.add("hospital_id", AppConfig.getInstance( activity ).getProperty( "hospital_id" ));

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
	
	public void showList(ArrayList<NurseStepModel> list) {
		// The cast throws ClassCastException unless the task was built with a NurseStepFragment
		// target.
		NurseStepFragment f = (NurseStepFragment) getTarget();
		f.showList(list);
	}

	public ArrayList<NurseStepModel> parseList(JSONObject ret) {
		
		// optJSONArray returns null when arr is missing or is not an array, and that null is
		// passed straight to ParseUtil.
		JSONArray arr = ret.optJSONArray("arr");
		
		ArrayList<NurseStepModel> list = new ArrayList<NurseStepModel>();
		ParseUtil.parseList(list, arr, NurseStepModel.class);
		
		return list;
	}
}
