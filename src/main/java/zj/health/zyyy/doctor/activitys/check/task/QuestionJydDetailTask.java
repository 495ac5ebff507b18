/*
 * Loads one lab report, with its result lines, by test number and shows it on
 * QuestionJydDetailMainActivity. It sends one unpaged request on refresh; loadMore is empty and
 * hasMore is false. parseDetail reads the "report" object twice. The first read supplies the
 * header fields in JydModel, and the second supplies its "items" array, which becomes
 * ListItemJydModel entries stored in JydModel.items.
 */
package zj.health.zyyy.doctor.activitys.check.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.check.QuestionJydDetailMainActivity;
import zj.health.zyyy.doctor.activitys.check.model.JydModel;
import zj.health.zyyy.doctor.activitys.check.model.ListItemJydModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class QuestionJydDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpRequest request;

	public QuestionJydDetailTask(Activity context, Object impl) {
		super(context, impl);
		request = new AppHttpRequest(context, this);
		request.setApiName("api.doctor.report.detail");
		request.add("hospital_id", AppConfig.getInstance(context).getProperty("hospital_id"));
	}

	/**
	 * Call before refresh, since the request goes out with whatever parameters it holds at that
	 * moment.
	 */
	public QuestionJydDetailTask setTestNo(String testNo) {
		request.add("test_no", testNo);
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
		request.request();
	}

	@Override
	public Object parseResponse(JSONObject response) {
		return parseDetail(response);
	}

	@Override
	public void loadMore() {
	}

	@Override
	public boolean hasMore() {
		return false;
	}

	@Override
	public void onSuccess(Object data) {
		showDetail((JydModel) data);
	}

	public void showDetail(JydModel data) {
		// The impl passed to the constructor must be a QuestionJydDetailMainActivity for this cast
		// to succeed.
		QuestionJydDetailMainActivity context = (QuestionJydDetailMainActivity) getTarget();
		context.showDetail(data);
	}

	public JydModel parseDetail(JSONObject response) {
		JSONObject object = response.optJSONObject("report");

		JydModel item = new JydModel(object);

		JSONObject itemsObj = response.optJSONObject("report");

		JSONArray array = itemsObj.optJSONArray("items");
		ArrayList items = new ArrayList();
		// Each element of "items" is parsed into a ListItemJydModel and appended to the list.
		ParseUtil.parseList(items, array, ListItemJydModel.class);

		item.items = items;

		return item;
	}
}
