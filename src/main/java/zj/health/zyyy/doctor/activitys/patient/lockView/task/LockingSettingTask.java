/*
 * Submits an answer, an id and a new sign password to the server, then notifies
 * PatientLockingQuestionActivity. setAnswerAndPassword adds the three parameters to the page
 * request, refresh sends it, and on success the empty string from parseResult reaches onSubmitted.
 */
package zj.health.zyyy.doctor.activitys.patient.lockView.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.PatientLockingQuestionActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class LockingSettingTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {

	private AppHttpPageRequest pageRequest;

	@Override
	public Object parseResponse(JSONObject data) {
		return parseResult(data);
	}

	@Override
	public void onSuccess(Object type) {
		showResult((String) type);
	}

	public LockingSettingTask(Activity activity, Object handler) {
		super(activity, handler);

		pageRequest = new AppHttpPageRequest(activity, this);
		pageRequest.setApiName("api.doctor.set.signpsw");
	}

	/**
	 * Call this before refresh(); otherwise none of the three parameters are sent.
	 */
	public LockingSettingTask setAnswerAndPassword(String answer, int id,
			String signPassword) {
        pageRequest.add("answer", answer);
        // id is added as an int, while answer and sign_psw are added as strings.
        pageRequest.add("id", id);
        pageRequest.add("sign_psw", signPassword);
		return this;
	}

	@Override
	public int getStartIndex() {
		return R.string.text_nocontent;
	}

	/**
	 * A limit of -1 together with a false hasMore means the request is sent once with no paging;
	 * loadMore does nothing.
	 */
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
        // The target must be a PatientLockingQuestionActivity or this cast fails.
        PatientLockingQuestionActivity p = (PatientLockingQuestionActivity) getTarget();
        p.onSubmitted(data);
	}

	/**
	 * The reply body is not read; the activity only learns that the call succeeded.
	 */
	public String parseResult(JSONObject json) {
		return "";
	}
}
