/*
 * Sends one request to the "api.doctor.advice.exec" API and hands the outcome to the owning
 * AdviceListActivity. Callers build the task, chain setParams and then call refresh, which sends
 * the request. It also acts as a single-page list source: it starts at 0, has no further pages,
 * and loadMore does nothing.
 */
package zj.health.zyyy.doctor.activitys.advice.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.advice.AdviceListActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

@SuppressWarnings("rawtypes")
public class AdviceSubmitTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpRequest request;

    public AdviceSubmitTask(Activity activity, Object activityLife) {
        super(activity, activityLife);
        request = new AppHttpRequest(activity, this);
        request.setApiName("api.doctor.advice.exec");
    }

    /**
     * Adds every argument to the request under its wire key and returns this for chaining. The
     * names do not match one to one: status is sent as "type", ntype as "king", execId as
     * "dept_id", execUser as "doctor_id" and execTime as "date".
     */
    public AdviceSubmitTask setParams(String patientIds, String babyIds,
                                      String groupIds, String status, int ntype, int execId, String execUser, String execTime) {
        request.add("patient_ids", patientIds);
        request.add("baby_ids", babyIds);
        request.add("group_ids", groupIds);
        request.add("type", status);
        request.add("king", ntype);
        request.add("dept_id", execId);
        request.add("doctor_id", execUser);
        request.add("date", execTime);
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
    public void onSuccess(Object result) {
        showResult((String) result);
    }

    /**
     * The target must be an AdviceListActivity, or the cast throws ClassCastException.
     */
    public void showResult(String result) {
        ((AdviceListActivity) getTarget()).onSubmitSuccess(result);
    }

    /**
     * Returns an empty string whatever the response holds, so onSubmitSuccess receives "" unless a
     * subclass overrides this.
     */
    public String parseResult(JSONObject o) {
        return "";
    }

    @Override
    public Object parseResponse(JSONObject o) {
        return parseResult(o);
    }

    @Override
    public boolean hasMore() {
        return false;
    }
}
