/*
 * Loads a doctor's online consultation history page by page, together with summary statistics, for
 * AskOnlineDoctorInfoMainActivity. refresh or loadMore sets the refreshing flag just before the
 * request goes out. The flag is read again when the request starts, ends and succeeds. A refresh
 * shows the progress indicator and replaces the whole view, while loading more runs without
 * progress and appends questions. Each response becomes one DoctorAskOnlineModel that holds the
 * parsed question list and the statistics.
 */
package zj.health.zyyy.doctor.activitys.askonline.task;

import android.app.Activity;
import android.os.Message;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.askonline.AskOnlineDoctorInfoMainActivity;
import zj.health.zyyy.doctor.activitys.askonline.model.DoctorAboutModel;
import zj.health.zyyy.doctor.activitys.askonline.model.DoctorAskOnlineModel;
import zj.health.zyyy.doctor.activitys.askonline.model.ListItemQuestion;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class DoctorQuestionAboutTask extends RequestCallBackAdapter implements ListPagerRequestListener {

	/**
	 * Starts as true, so a first response that arrives before either method is called is handled
	 * as a refresh.
	 */
	private boolean refreshing = true;
	private AppHttpPageRequest request;

	@Override
	public Object parseResponse(JSONObject response) {
		return parseModel(response);
	}

	@Override
	public void onSuccess(Object result) {
		showModel((DoctorAskOnlineModel) result);
	}

	public DoctorQuestionAboutTask(Activity activity, Object target) {
		super(activity, target);
		this.request = new AppHttpPageRequest(activity, this);
		this.request.setApiName("api.zsht.yhwd.doctor.online.consule.history.list");
		this.request.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
	}

	@Override
	public void refresh() {
		this.refreshing = true;
		this.request.requestFirstPage();
	}

	@Override
	public void loadMore() {
		this.refreshing = false;
		this.request.request();
	}

	@Override
	public boolean hasMore() {
		return this.request.hasMore();
	}

	@Override
	public void onStart() {
		// Skipping super keeps the progress indicator hidden while more items are loading.
		if (this.refreshing)
			super.onStart();
	}

	@Override
	public void hideProgress(Message msg) {
		// Mirrors onStart, so progress is hidden only when it was shown.
		if (this.refreshing)
			super.hideProgress(msg);
	}

	public void showModel(DoctorAskOnlineModel model) {
		AskOnlineDoctorInfoMainActivity activity = (AskOnlineDoctorInfoMainActivity) getTarget();
		// For example, after refresh the model goes to populateView, and after loadMore only that
		// page's questions go to appendQuestions.
		if (this.refreshing) {
			activity.populateView(model);
			return;
		}
		activity.appendQuestions(model);
	}

	public DoctorAskOnlineModel parseModel(JSONObject response) {
		DoctorAskOnlineModel model = new DoctorAskOnlineModel();
		JSONArray list = response.optJSONArray("list");

		ArrayList questions = new ArrayList();
		ParseUtil.parseList(questions, list, ListItemQuestion.class);
		model.questions = questions;

		// The statistics are parsed on every page, including pages that are only appended.
		model.doctor = new DoctorAboutModel(response.optJSONObject("statistics"));
		return model;
	}
	
}
