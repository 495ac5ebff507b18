/*
 * Moves a free question to another doctor with one request to api.free.question.doctor.change.
 * setParams sends the doctor_id, free_question_id and hospital_id. The reply's ret_info text is
 * passed to the target ChangeDoctorActivity through finishWithResult.
 */
package zj.health.zyyy.doctor.activitys.airdept.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.airdept.ChangeDoctorActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class ChangDoctorTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpRequest request;

    @Override
    public Object parseResponse(JSONObject json) {
        return parseResult(json);
    }


    @Override
    public void onSuccess(Object api) {
        showResult((String) api);
    }

    public ChangDoctorTask(Activity activity, Object tag) {
        super(activity, tag);
        request = new AppHttpRequest(activity, this);
        request.setApiName("api.free.question.doctor.change");
    }

    /**
     * All three values go into the request before it is sent. Returns this so setParams can be
     * chained into refresh.
     */
    public ChangDoctorTask setParams(long doctor_id, long free_question_id, String hospital_id) {
        request.add("doctor_id", doctor_id);
        request.add("free_question_id", free_question_id);
        request.add("hospital_id", hospital_id);
        return this;
    }

    @Override
    public int getStartIndex() {
        return -1;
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
        request.request();
    }

    /**
     * This is a single action, so it never has more pages. refresh and loadMore send the same
     * request.
     */
    @Override
    public boolean hasMore() {
        return false;
    }

    public void showResult(String api) {
        // The target must be a ChangeDoctorActivity, or this cast throws.
        ChangeDoctorActivity activity = (ChangeDoctorActivity) getTarget();
        activity.finishWithResult(api);
    }

    public String parseResult(JSONObject json) {
        return json.optString("ret_info");
    }
}
