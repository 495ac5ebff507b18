/*
 * Loads one examination report by test number and shows it on QuestionJcdDetailMainActivity. The
 * constructor fixes the api name and hospital_id, setTestNo adds the report key, and refresh sends
 * a single request. loadMore does nothing and hasMore is always false, so paging code never asks
 * for a second page. The response's "obj" object becomes a JcdModel, which onSuccess passes to the
 * activity.
 */
package zj.health.zyyy.doctor.activitys.check.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.check.QuestionJcdDetailMainActivity;
import zj.health.zyyy.doctor.activitys.check.model.JcdModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class QuestionJcdDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpRequest request;

	public QuestionJcdDetailTask(Activity context, Object impl) {
		super(context, impl);
		request = new AppHttpRequest(context, this);
		request.setApiName("api.get.examination.report");
		request.add("hospital_id", AppConfig.getInstance(context).getProperty("hospital_id"));
	}

	public QuestionJcdDetailTask setTestNo(String testNo) {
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
		showDetail((JcdModel) data);
	}

	public void showDetail(JcdModel data) {
		// The impl given to the constructor must be a QuestionJcdDetailMainActivity, or this cast
		// throws ClassCastException.
		QuestionJcdDetailMainActivity context = (QuestionJcdDetailMainActivity) getTarget();
		context.showDetail(data);
	}

	public JcdModel parseDetail(JSONObject response) {
		JSONObject object = response.optJSONObject("obj");

		JcdModel item = new JcdModel(object);
		return item;
	}
}
