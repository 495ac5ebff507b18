/*
 * Signs a doctor in through api.doctor.login. The password is AES-encrypted before it is added to
 * the request. parseUser turns the "doctor" object into a UserModel and sets resultCode from its
 * "tage" field. onSuccess then hands the model to LoginActivity.onLoginResult. Statistics events
 * are recorded when getPageLimit is called and when a login result reaches a LoginActivity.
 */
package zj.health.zyyy.doctor.activitys.user.task;

import android.app.Activity;

import com.bonree.agent.android.harvest.Statistics;
import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.user.LoginActivity;
import zj.health.zyyy.doctor.activitys.user.model.UserModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.AesUtils;

public class LoginTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpRequest request;

	public LoginTask(Activity activity, Object view) {
		super(activity, view);
		request = new AppHttpRequest(activity, this);
		request.setApiName("api.doctor.login");
	}

	/**
	 * The password is encrypted here with an explicit key, unlike the one-argument
	 * AesUtils.encrypt used by the password tasks.
	 */
	public LoginTask setParams(String loginName, String password, String hospitalId) {
		request.add("check_number", loginName);
		request.add("hospital_id", hospitalId);
		request.add("password", AesUtils.encrypt("YOUR_AES_KEY", password.toString()));
		return this;
	}

	@Override
	public Object parseResponse(JSONObject response) {
		return parseUser(response);
	}

	@Override
	public void onSuccess(Object data) {
		showLoginResult((UserModel) data);
	}

	@Override
	public int getStartIndex() {
		return 0;
	}

	@Override
	public int getPageLimit() {
		// 用户在使用应用时，行为日志（自定义事件）
		Statistics.onEvent("110303", "UserManagement");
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

	 // 登录界面显示登录情况
	public void showLoginResult(UserModel user) {
		// If the target is not a LoginActivity, the result is dropped without logging or a
		// callback.
		if (target instanceof LoginActivity) {
			// 登录成功（日志）
			Statistics.onEvent("110302", "UserManagement");
			((LoginActivity) getTarget()).onLoginResult(user);
		}
	}

	// 数据解析
	public UserModel parseUser(JSONObject o) {
		JSONObject d = o.optJSONObject("doctor");
		UserModel userModel = new UserModel(d);

		// For example, doctor.tage "100" gives resultCode 100 and retInfo from the top-level
		// ret_info; any other value, including a missing one, gives 0 and leaves retInfo null.
		if ("100".equals(o.optJSONObject("doctor").optString("tage"))) {
			userModel.resultCode = 100;
			userModel.retInfo = o.optString("ret_info");
		} else {
			userModel.resultCode = 0;
		}
		return userModel;
	}
}
