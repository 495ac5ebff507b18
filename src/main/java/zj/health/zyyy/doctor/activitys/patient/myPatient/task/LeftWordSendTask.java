/*
 * Posts a leave-word message through a file-capable request and closes LeftWordsActivity when the
 * request succeeds. addParams adds the target id and message text to a request that already holds
 * hospital_id. Only refresh sends anything; loadMore is empty and hasMore is false, so each
 * refresh call makes exactly one request.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import zj.health.zyyy.doctor.R;
import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpFileRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.myPatient.LeftWordsActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class LeftWordSendTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpFileRequest request;

    public LeftWordSendTask(Activity activity, Object tag) {
        super(activity, tag);
        request = new AppHttpFileRequest(activity, this);
        request.setApiName("api.send.leave.word");
        request.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));

    }

    /**
     * Chainable; call it before refresh so id and content are sent.
     */
    public LeftWordSendTask addParams(long id, String content) {
        request.add("id", id);
        request.add("content", content);

        return this;
    }

    @Override
    public Object parseResponse(JSONObject response) {
        return parseText(response);
    }

    @Override
    public void onSuccess(Object model) {
        // The cast matches the String that parseText returns.
        showResult((String) model);
    }

    @Override
    public int getStartIndex() {
        return R.string.left_word_send_success;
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

    public void showResult(String model) {
        // The target must be a LeftWordsActivity; close receives whatever parseText returned.
        LeftWordsActivity activity = (LeftWordsActivity) getTarget();
        activity.close(model);
    }

    public String parseText(JSONObject response) {
        return "";
    }

}
