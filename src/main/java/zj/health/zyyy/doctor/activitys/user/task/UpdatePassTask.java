/*
 * Sends a password-change request for the hospital id read from AppConfig and announces completion
 * on the shared event bus. The constructor fixes the API name and hospital id, and setPasswords
 * adds both passwords after passing each through AesUtils.encrypt with the same first argument.
 * refresh sends the request, so setPasswords has to run before it. parseResult turns every
 * response into 1. The paging methods describe a single load with no further pages.
 */
package zj.health.zyyy.doctor.activitys.user.task;

import zj.health.zyyy.doctor.R;
import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.BusProvider;
import zj.health.zyyy.doctor.Events;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.AesUtils;

public class UpdatePassTask extends RequestCallBackAdapter implements ListPagerRequestListener {

	private AppHttpRequest request;

	@Override
	public Object parseResponse(JSONObject json) {
		return parseResult(json);
	}

	@Override
	public void onSuccess(Object loadType) {
		// The cast needs an Integer or null argument; postRegisterSuccess then ignores the value
		// and posts a RegisterSuccessEvent.
		postRegisterSuccess((Integer) loadType);
	}

	public UpdatePassTask(Activity context, Object tag) {
		super(context, tag);
		request = new AppHttpRequest(context, this);
		request.setApiName("api.doctor.change.password.other");
		String hid = AppConfig.getInstance(context).getProperty("hospital_id");
		request.add("hospital_id", hid);
	}

	public UpdatePassTask setPasswords(String oldPassword, String newPassword) {
		request.add("old_psw", AesUtils.encrypt("0X111", oldPassword));
		request.add("new_psw", AesUtils.encrypt("0X111", newPassword));
		return this;
	}

	@Override
	public int getStartIndex() {
		// Returns the id of the update_pass_success string resource, not a numeric index.
		return R.string.update_pass_success;
	}

	@Override
	public int getPageLimit() {
		return -1;
	}

	@Override
	public void loadMore() {
	}

	@Override
	public void refresh() {
		request.request();
	}

	@Override
	public boolean hasMore() {
		return false;
	}

	public void postRegisterSuccess(Integer die) {
		BusProvider.getInstance().post(new Events.RegisterSuccessEvent());
	}

	public Integer parseResult(JSONObject json) {
		return 1;
	}

}
