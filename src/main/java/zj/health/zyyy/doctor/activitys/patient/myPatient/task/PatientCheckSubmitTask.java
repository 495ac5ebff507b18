/*
 * Submits a check request to "api.zyyy.check.save" and then calls the PatientCheckSendActivity's
 * navigateAfterSubmit. The constructor adds hospital_id. setSubmitParams adds the patient's
 * zyyy_id and id_card, three text fields, and two JSON arrays for the chosen items and diagnoses.
 * refresh sends the request through requestFirstPage. The response body is not read: parseResult
 * ignores it, and onSuccess forwards that result to the activity.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import zj.health.zyyy.doctor.R;
import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.myPatient.PatientCheckSendActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class PatientCheckSubmitTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpPageRequest request;

    public PatientCheckSubmitTask(Activity host, Object ezyRequestCallback) {
        super(host, ezyRequestCallback);
        AppHttpPageRequest request = new AppHttpPageRequest(host, this);
        request.setApiName("api.zyyy.check.save");
        this.request = request;

        request.add("hospital_id",AppConfig.getInstance(host).getProperty("hospital_id"));
    }

    /**
     * The itemArray and diagnosisArray arguments are added to the request as JSONArray values
     * under item_list and diagnosis_list. The method returns this so refresh() can follow.
     */
    public PatientCheckSubmitTask setSubmitParams(long zyyyId, String idCard, String diseaseHistory, String physicalCheck, String assistantCheck, JSONArray itemArray, JSONArray diagnosisArray) {
        request.add("zyyy_id", zyyyId);
        request.add("id_card", idCard);
        request.add("disease_history", diseaseHistory);
        request.add("physical_check", physicalCheck);
        request.add("assistant_check", assistantCheck);
        request.add("item_list",itemArray);
        request.add("diagnosis_list",diagnosisArray);
        return this;
    }

    @Override
    public void refresh() {
        request.requestFirstPage();
    }

    @Override
    public void loadMore() {
        request.request();
    }

    @Override
    public boolean hasMore() {
        return request.hasMore();
    }

    @Override
    public Object parseResponse(JSONObject jsonObject) {
        return parseResult(jsonObject);
    }

    @Override
    public void onSuccess(Object o) {
        // The cast matches the String that parseResult returns.
        showResult((String) o);
    }

    @Override
    public int getStartIndex() {
        return R.string.check_submit_success;
    }

    @Override
    public int getPageLimit() {
        return -1;
    }

    public void showResult(String result) {
        ((PatientCheckSendActivity) getTarget()).navigateAfterSubmit(result);
    }

    /**
     * Returns a fixed empty string whatever the server sends.
     */
    public String parseResult(JSONObject jsonObject) {
        return "";
    }

}
