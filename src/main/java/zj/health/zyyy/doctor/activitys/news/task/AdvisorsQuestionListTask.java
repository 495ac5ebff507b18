/*
 * Loads a paged list of advisor questions for the configured hospital and appends each page to an
 * AdvisorsQuestionListFragment. refresh asks for the first page, loadMore asks for the next one,
 * and hasMore defers to the page request. parseResponse turns each response's "list" array into
 * ListItemAdvisorsQuestionModel items, and onSuccess hands them to the fragment.
 */
package zj.health.zyyy.doctor.activitys.news.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.news.AdvisorsQuestionListFragment;
import zj.health.zyyy.doctor.activitys.news.model.ListItemAdvisorsQuestionModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class AdvisorsQuestionListTask extends RequestCallBackAdapter
		implements ListPagerRequestListener {
	private AppHttpPageRequest request;

	public AdvisorsQuestionListTask(Activity activity, Object fragment) {
		super(activity, fragment);
		request = new AppHttpPageRequest(activity, this);
		request.setApiName("api.get.advisors.question.list");
		// hospital_id is added once, here, so every page request sends it.
		request.add("hospital_id", AppConfig.getInstance(activity)
				.getProperty("hospital_id"));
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
	public Object parseResponse(JSONObject response) {
		return parseList(response);
	}

	@Override
	public void onSuccess(Object result) {
		// The unchecked cast holds because parseResponse always returns the ArrayList built by
		// parseList.
		showList((ArrayList<ListItemAdvisorsQuestionModel>) result);
	}

	@Override
	public boolean hasMore() {
		return request.hasMore();
	}

	/**
	 * Items are appended, never replaced. The target given to the constructor must be an
	 * AdvisorsQuestionListFragment, or this cast throws.
	 */
	public void showList(ArrayList<ListItemAdvisorsQuestionModel> result) {
		((AdvisorsQuestionListFragment) getTarget())
				.appendItems(result);
	}

	public ArrayList<ListItemAdvisorsQuestionModel> parseList(JSONObject json) {
		JSONArray array = json.optJSONArray("list");
		ArrayList<ListItemAdvisorsQuestionModel> list = new ArrayList<ListItemAdvisorsQuestionModel>();
		ParseUtil.parseList(list, array, ListItemAdvisorsQuestionModel.class);
		return list;
	}
}
