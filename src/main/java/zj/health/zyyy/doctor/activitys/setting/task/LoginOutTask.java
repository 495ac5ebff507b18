/*
 * Sends the api.doctor.login.out request with the configured hospital id and an optional user id,
 * then reports to a SettingActivity target. The paging methods describe a single page with nothing
 * more, so only refresh() sends anything.
 */
package zj.health.zyyy.doctor.activitys.setting.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.setting.SettingActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class LoginOutTask extends RequestCallBackAdapter implements
		ListPagerRequestListener {	
	private AppHttpRequest request;

	@Override
	public Object parseResponse(JSONObject js) {
		return this.parseData(js);
	}

	@Override
	public void onSuccess(Object result) {
		onLogoutDone((String) result);
		
	}
	
	public LoginOutTask(Activity act, Object target) {
		super(act, target);
		request = new AppHttpRequest(act, this);
		request.setApiName("api.doctor.login.out");
		request.add("hospital_id", AppConfig.getInstance(act).getProperty("hospital_id"));
	}

	public LoginOutTask setUserId(String id) {
		request.add("user_id", id);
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
	public void loadMore() {
		
	}

	@Override
	public boolean hasMore() {
		return false;
	}

	/**
	 * Assumes the target is a SettingActivity; any other target fails with a ClassCastException.
	 */
	public void onLogoutDone(String data) {
		((SettingActivity) getTarget()).onLogoutSuccess(data);
	}
	
	/**
	 * The response content is ignored, so onLogoutDone always passes an empty string to the
	 * activity.
	 */
	public String parseData(JSONObject js) {
		return "";
		
	}
}
