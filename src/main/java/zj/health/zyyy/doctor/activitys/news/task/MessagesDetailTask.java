package zj.health.zyyy.doctor.activitys.news.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.news.NewsMessagesDetailActivity;
import zj.health.zyyy.doctor.activitys.news.model.GroupMessagesModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

/**
 * Loads one group message and its recipients for NewsMessagesDetailActivity.
 */
public class MessagesDetailTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {
	private AppHttpPageRequest request;

	public MessagesDetailTask(Activity activity, Object fragment) {
		super(activity, fragment);
		request = new AppHttpPageRequest(activity, this);
		request.b("api.contact.group.message.detail");
		request.a(Integer.MAX_VALUE);
		request.a("hospital_id", AppConfig.getInstance(activity)
				.getProperty("hospital_id"));
	}

	public MessagesDetailTask withTarget(long target) {
		request.a("target", target);
		return this;
	}

	@Override
	public void refresh() {
		request.k();
	}

	@Override
	public void loadMore() {
		request.f();
	}

	@Override
	public Object parse(JSONObject response) {
		return parseDetail(response);
	}

	@Override
	public void onResult(Object result) {
		showDetail((GroupMessagesModel) result);
	}

	@Override
	public boolean hasMore() {
		return request.j();
	}

	public void showDetail(GroupMessagesModel result) {
		((NewsMessagesDetailActivity) getTarget()).showDetail(result);
	}

	public GroupMessagesModel parseDetail(JSONObject json) {
		GroupMessagesModel groupModel = new GroupMessagesModel(json);
		JSONArray array = json.optJSONArray("list");
		// Each recipient name gets a trailing ';'; for example, entries A and B give "A;B;". An
		// absent or empty list gives "", overwriting any acceptNames the constructor set.
		String names = "";
		if (array != null && array.length() > 0) {
			for (int i = 0; i < array.length(); i++) {
				JSONObject obj = array.optJSONObject(i);
				names += obj.optString("accept_name") + ";";
			}
		}
		groupModel.acceptNames = names;
		return groupModel;
	}
}
