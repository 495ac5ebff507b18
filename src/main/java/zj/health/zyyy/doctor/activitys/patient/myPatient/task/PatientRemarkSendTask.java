/*
 * Sends a doctor's remark on a patient to "api.doctor.update.user.mark" as a single, unpaged
 * request and returns to the PatientRemarkActivity. The constructor uses a file request with
 * hospital_id, and setRemarkParams adds the patient id and the user_mark text. refresh sends the
 * request once. loadMore does nothing and hasMore is always false, so paging never asks for more.
 * The response body is ignored.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import zj.health.zyyy.doctor.R;
import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpFileRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.myPatient.PatientRemarkActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class PatientRemarkSendTask extends RequestCallBackAdapter implements ListPagerRequestListener{
    private AppHttpFileRequest request;

    public PatientRemarkSendTask(Activity host, Object ezyRequestCallback) {
        super(host, ezyRequestCallback);
        AppHttpFileRequest request = new AppHttpFileRequest(host, this);
        request.setApiName("api.doctor.update.user.mark");
        this.request = request;

        request.add("hospital_id",AppConfig.getInstance(host).getProperty("hospital_id"));
    }

    /**
     * Returns this so refresh() can be chained after it.
     */
    public PatientRemarkSendTask setRemarkParams(long id, String mark) {
        request.add("id", id);
        request.add("user_mark", mark);
        return this;
    }

    @Override
    public int getStartIndex() {
        return R.string.patient_remark_success;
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

    @Override
    public Object parseResponse(JSONObject jsonObject) {
        return parseResult(jsonObject);
    }

    @Override
    public void onSuccess(Object o) {
        showResult((String) o);
    }

    public void showResult(String result) {
        ((PatientRemarkActivity) getTarget()).returnResult(result);
    }

    /**
     * Ignores the response and always returns an empty string, which onSuccess passes to
     * returnResult.
     */
    public String parseResult(JSONObject jsonObject) {
        return "";
    }

}
