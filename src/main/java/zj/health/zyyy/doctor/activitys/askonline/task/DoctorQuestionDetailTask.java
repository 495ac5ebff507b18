/*
 * Loads the messages of one online consultation page by page and delivers them to whichever of
 * three activities is the target. Callers set the question id and the time parameter before the
 * first refresh. refresh and loadMore set the refreshing flag, which decides whether progress is
 * shown. A parsed page starts with the question itself when the response carries a non-empty
 * "obj", then the "list" messages, and on page 2 a trailing comment entry. isFirstPage and
 * isLastPage expose the request's paging state to the target.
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
import zj.health.zyyy.doctor.activitys.askonline.AskOnlineDoctorQuestionAnswerActivity;
import zj.health.zyyy.doctor.activitys.askonline.model.OnlineQuestionDetailModel;
import zj.health.zyyy.doctor.activitys.news.NewsQuestionDetailActivity;
import zj.health.zyyy.doctor.activitys.news.NewsQuestionTalkActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class DoctorQuestionDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {

	private boolean refreshing = true;
	private AppHttpPageRequest request;
	/**
	 * Holds the id last given to setQuestionId; the request parameter is added separately.
	 */
	long questionId;

	@Override
	public Object parseResponse(JSONObject response) {
		return parseQuestions(response);
	}

	@Override
	public void onSuccess(Object result) {
		showQuestions((ArrayList) result);
	}

	public DoctorQuestionDetailTask(Activity activity, Object target) {
		super(activity, target);
		this.request = new AppHttpPageRequest(activity, this);
		this.request.setApiName("api.zsht.yhwd.doctor.online.consule.detail");
		this.request.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
		// Installs a listener on the request whose refresh and loadMore do nothing; only its
		// hasMore is tied to the request's state.
		this.request.setListener(new ListPagerRequestListener() {

			@Override
			public void refresh() {
			}

			@Override
			public int getStartIndex() {
				return 0;
			}

			@Override
			public void loadMore() {
			}

			@Override
			public boolean hasMore() {
				return request.hasMore();
			}

			@Override
			public int getPageLimit() {
				return -1;
			}
		});
	}

	/**
	 * Returns this so it can be chained with setTime, for example
	 * task.setQuestionId(id).setTime(t), before refresh.
	 */
	public DoctorQuestionDetailTask setQuestionId(long id) {
		questionId = id;
		request.add("id", Long.valueOf(id));
		return this;
	}

	public DoctorQuestionDetailTask setTime(long time) {
		request.add("time", Long.valueOf(time));
		return this;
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
	
	public boolean isLastPage() {
		return !this.request.hasMore();
	}

	/**
	 * True only while the request's page counter equals 1.
	 */
	public boolean isFirstPage() {
		return this.request.getPage() == 1;
	}

	@Override
	public void onStart() {
		// Progress is shown only for a refresh, not while loading more.
		if (this.refreshing)
			super.onStart();
	}

	@Override
	public void hideProgress(Message msg) {
		if (this.refreshing) {
			super.hideProgress(msg);
		}
	}

	public void showQuestions(ArrayList<OnlineQuestionDetailModel> questions) {
		// Dispatches on the target's runtime class; a target of any other class gets nothing, and
		// the page is dropped.
		if ((getTarget() instanceof AskOnlineDoctorQuestionAnswerActivity)) {
			((AskOnlineDoctorQuestionAnswerActivity) getTarget()).onMessagesLoaded(questions);
		} else if ((getTarget() instanceof NewsQuestionTalkActivity)) {
			((NewsQuestionTalkActivity) getTarget()).addMessages(questions);
		} else if ((getTarget() instanceof NewsQuestionDetailActivity)) {
			((NewsQuestionDetailActivity) getTarget()).appendQuestions(questions);
		}
	}

	public ArrayList<OnlineQuestionDetailModel> parseQuestions(JSONObject response) {

		JSONArray list = response.optJSONArray("list");
		JSONObject question = response.optJSONObject("obj");
		ArrayList questions = new ArrayList();
		// An empty "obj" is treated like a missing one, so no question entry is added.
		if ((question != null) && (question.length() > 0)) {
			questions.addAll(OnlineQuestionDetailModel.parseQuestion(question));
		}
		// The list messages are added after the question entry, which keeps that entry first in
		// the returned list.
		ParseUtil.parseList(questions, list, OnlineQuestionDetailModel.class);
		// The comment is appended only when request.getPage() is 2 and parseComment returns a non-null
		// model.
		if (request.getPage() == 2) {
			OnlineQuestionDetailModel model = OnlineQuestionDetailModel.parseComment(response.optJSONObject("comment"));
			if (model != null)
				questions.add(model);
		}
		return questions;

	}

}
