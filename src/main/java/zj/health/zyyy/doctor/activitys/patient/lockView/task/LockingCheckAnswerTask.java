/*
 * Checks an answer to a lock question with the server and refreshes the shared question list from
 * the reply. The constructor binds a page request to this callback, setAnswer adds the answer, and
 * refresh sends it. parseResponse stores the reply's list in AppContext.cachedList and returns an
 * empty string, which onSuccess passes to PatientLockingForgetActivity.onAnswerResult.
 */
package zj.health.zyyy.doctor.activitys.patient.lockView.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.PatientLockingForgetActivity;
import zj.health.zyyy.doctor.model.PatientLockQuestionModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class LockingCheckAnswerTask extends RequestCallBackAdapter implements ListPagerRequestListener {

	private AppHttpPageRequest pageRequest;

	@Override
	public Object parseResponse(JSONObject data) {
		return parseResult(data);
	}

	@Override
	public void onSuccess(Object type) {
		showResult((String) type);
	}

	public LockingCheckAnswerTask(Activity activity, Object handler) {
		super(activity, handler);

		pageRequest = new AppHttpPageRequest(activity, this);
		pageRequest.setApiName("api.doctor.check.answer");
	}

	/**
	 * Returns this so it can be chained before refresh(); the answer must be added before the
	 * request goes out.
	 */
	public LockingCheckAnswerTask setAnswer(String answer) {
		pageRequest.add("answer", answer);
		return this;
	}

	/**
	 * Start 0, limit -1 and hasMore false make this one unpaged request, and loadMore does
	 * nothing.
	 */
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
        // The target must be a PatientLockingForgetActivity, or this cast throws
        // ClassCastException.
        PatientLockingForgetActivity p = (PatientLockingForgetActivity) getTarget();
        p.onAnswerResult(data);
	}

	public String parseResult(JSONObject json) {
		// Clearing first keeps questions from an earlier reply out of the list that parseList
		// fills again.
		if (AppContext.cachedList != null) {
			AppContext.cachedList.clear();
		}
		JSONArray list = json.optJSONArray("list");
		AppContext.cachedList = ParseUtil.parseList(
				AppContext.cachedList, list, PatientLockQuestionModel.class);
        return "";
	}
}
