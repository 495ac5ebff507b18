/*
 * Sends the sign password for checking and routes the outcome to PatientLockingActivity. The
 * constructor binds a page request to this callback and installs a toast handler; for code 2 that
 * handler also calls onWrongPassword on the target. setSignPassword adds sign_psw before refresh
 * sends it. On success, parseResult ignores the body and returns an empty string, which onSuccess
 * passes to onManageRedirect.
 */
package zj.health.zyyy.doctor.activitys.patient.lockView.task;

import android.app.Activity;

import com.yaming.httpclient.RequestToast;
import com.yaming.httpclient.adapter.AppHttpPageRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.PatientLockingActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.Toaster;

public class LockingCheckTask extends RequestCallBackAdapter implements
        ListPagerRequestListener {

    private AppHttpPageRequest pageRequest;

    @Override
    public Object parseResponse(JSONObject data) {
        return parseResult(data);
    }

    @Override
    public void onSuccess(Object type) {
        showResult((String) type);
    }

	public LockingCheckTask(Activity activity, Object handler) {
		super(activity, handler);
        pageRequest = new AppHttpPageRequest(activity, this);
        pageRequest.setRequestToast(new RequestToast() {

            @Override
            public void show(Activity activity, int code, String... ds) {
                // code 2: the sign password was rejected
                if (code == 2) {
                    Toaster.show(activity, ds[0]);
                    PatientLockingActivity p = (PatientLockingActivity) getTarget();
                    p.onWrongPassword();
                } else {
                    Toaster.show(activity, ds[0]);
                    return;
                }
            }
        });
        pageRequest.setApiName("api.doctor.check.signpsw");
	}

    /**
     * Returns this for chaining; call it before refresh() or the request is sent without sign_psw.
     */
    public LockingCheckTask setSignPassword(String signPassword) {
        pageRequest.add("sign_psw", signPassword);
        return this;
    }

	/**
	 * The fixed start, the limit of -1 and a false hasMore mean the check is a single unpaged
	 * request.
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

	public void showResult(String data) {
        PatientLockingActivity p = (PatientLockingActivity) getTarget();
        p.onManageRedirect(data);
    }

    public String parseResult(JSONObject json) {
        return "";
    }
}
