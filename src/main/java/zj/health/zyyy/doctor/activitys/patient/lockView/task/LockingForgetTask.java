/*
 * Fetches the question used to recover a forgotten sign password and shows it on
 * PatientLockingForgetActivity. refresh sends the request, and no parameters are added to it here.
 * parseResponse wraps the whole reply in one PatientLockQuestionModel, and onSuccess casts it back
 * and passes it to the activity's showQuestion.
 */
package zj.health.zyyy.doctor.activitys.patient.lockView.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.PatientLockingForgetActivity;
import zj.health.zyyy.doctor.model.PatientLockQuestionModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class LockingForgetTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {

	private AppHttpPageRequest pageRequest;

	@Override
	public Object parseResponse(JSONObject data) {
		return parseQuestion(data);
	}

	@Override
	public void onSuccess(Object type) {
		showQuestion((PatientLockQuestionModel) type);
	}

	public LockingForgetTask(Activity activity, Object handler) {
		super(activity, handler);

		pageRequest = new AppHttpPageRequest(activity, this);
		pageRequest.setApiName("api.doctor.forget.signpsw");
	}

	/**
	 * Start 0, limit -1 and no further pages make this a one-off request.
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

	public void showQuestion(PatientLockQuestionModel data) {
		// Throws ClassCastException unless the target is a PatientLockingForgetActivity.
		PatientLockingForgetActivity p = (PatientLockingForgetActivity) getTarget();
		p.showQuestion(data);
	}

	public PatientLockQuestionModel parseQuestion(JSONObject json) {
		return new PatientLockQuestionModel(json);
	}
}
