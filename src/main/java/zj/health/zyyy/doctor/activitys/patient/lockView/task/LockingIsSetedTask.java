/*
 * Asks the server whether a sign password is set and hands the answer to PatientLockingActivity.
 * refresh sends the request. parseResult reads the set_sign_psw flag, refills the shared
 * AppContext.cachedList with the reply's question list, and returns the flag, which onSuccess
 * passes to onLockCheckResult.
 */
package zj.health.zyyy.doctor.activitys.patient.lockView.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.PatientLockingActivity;
import zj.health.zyyy.doctor.model.PatientLockQuestionModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class LockingIsSetedTask extends RequestCallBackAdapter implements ListPagerRequestListener {

	private AppHttpPageRequest pageRequest;

	@Override
	public Object parseResponse(JSONObject data) {
		return parseResult(data);
	}

	@Override
	public void onSuccess(Object type) {
		showResult((String) type);
	}

	public LockingIsSetedTask(Activity activity, Object handler) {
		super(activity, handler);

		pageRequest = new AppHttpPageRequest(activity, this);
		pageRequest.setApiName("api.doctor.isSet.signpsw");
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
		pageRequest.request();
	}

	@Override
	public void loadMore() {
	}

	@Override
	public boolean hasMore() {

		return false;
	}

	public void showResult(String data) {
	    PatientLockingActivity p = (PatientLockingActivity) getTarget();
	    p.onLockCheckResult(data);
	}

	public String parseResult(JSONObject json) {
		// optString gives an empty string when the key is absent, so the activity then receives
		// "".
		String set_sign_psw = json.optString("set_sign_psw");
		// The list is shared through AppContext, so it is emptied before parseList refills it with
		// this reply's questions; when it is null, parseList receives null.
		if (AppContext.cachedList != null) {
			AppContext.cachedList.clear();
		}
		JSONArray list = json.optJSONArray("list");
		AppContext.cachedList = ParseUtil.parseList(
				AppContext.cachedList, list, PatientLockQuestionModel.class);
        return set_sign_psw;
	}
}
