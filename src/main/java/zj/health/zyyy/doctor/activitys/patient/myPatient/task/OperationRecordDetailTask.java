/*
 * Fetches a check record's detail from "api.check.record.detail" and shows it on an
 * OperationRecordDetailActivity. The request is built once in the constructor with the configured
 * hospital_id. setRecordParams adds content_id, type and check_name, so the record is picked by
 * all three values. The paging calls forward to the request. parseDetail builds an
 * OperationRecordModel from the response's "obj" member, and onSuccess hands it to the activity.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.OperationRecordModel;
import zj.health.zyyy.doctor.activitys.patient.myPatient.OperationRecordDetailActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class OperationRecordDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpPageRequest request;

    public OperationRecordDetailTask(Activity host, Object ezyRequestCallback) {
        super(host, ezyRequestCallback);
        AppHttpPageRequest request = new AppHttpPageRequest(host, this);
        request.setApiName("api.check.record.detail");
        this.request = request;

        AppConfig appConfig = AppConfig.getInstance(host);
        request.add("hospital_id", appConfig.getProperty("hospital_id"));
    }

    /**
     * Compared with the other detail tasks, this setter also sends check_name. It returns this so
     * the call can be chained.
     */
    public OperationRecordDetailTask setRecordParams(long id,String type,String checkName) {
        request.add("content_id", id);
        request.add("type", type);
        request.add("check_name", checkName);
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
        return parseDetail(jsonObject);
    }

    @Override
    public void onSuccess(Object o) {
        // The cast relies on parseResponse returning an OperationRecordModel.
        showDetail((OperationRecordModel) o);
    }

    public void showDetail(OperationRecordModel record) {
        ((OperationRecordDetailActivity) getTarget()).showDetail(record);
    }

    public OperationRecordModel parseDetail(JSONObject jsonObject) {
        // If "obj" is absent, optJSONObject gives null and that null reaches the
        // OperationRecordModel constructor.
        jsonObject = jsonObject.optJSONObject("obj");
        return new OperationRecordModel(jsonObject);
    }

}
