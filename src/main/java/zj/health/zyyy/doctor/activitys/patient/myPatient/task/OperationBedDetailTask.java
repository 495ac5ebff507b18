/*
 * Loads one operation bed record from the "api.operation.bed.detail" endpoint and shows it on an
 * OperationBedDetailActivity. Every request carries the hospital_id read from AppConfig when the
 * task is built, and setContentParams adds content_id and type. The paging methods forward to the
 * request. parseDetail builds an OperationBedModel from the response, and onSuccess hands that
 * model to the target activity through showDetail.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.OperationBedModel;
import zj.health.zyyy.doctor.activitys.patient.myPatient.OperationBedDetailActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class OperationBedDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpPageRequest request;

    public OperationBedDetailTask(Activity host, Object ezyRequestCallback) {
        super(host, ezyRequestCallback);
        AppHttpPageRequest request = new AppHttpPageRequest(host, this);
        request.setApiName("api.operation.bed.detail");
        this.request = request;

        AppConfig appConfig = AppConfig.getInstance(host);
        request.add("hospital_id", appConfig.getProperty("hospital_id"));
    }

    /**
     * Chainable: it returns this so refresh() can follow directly.
     */
    public OperationBedDetailTask setContentParams(long id,String type) {
        request.add("content_id", id);
        request.add("type", type);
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
        // This cast matches the OperationBedModel that parseResponse produces. A different return
        // type there would fail here with a ClassCastException.
        showDetail((OperationBedModel) o);
    }

    public void showDetail(OperationBedModel OperationBedModel) {
        ((OperationBedDetailActivity) getTarget()).showDetail(OperationBedModel);
    }

    public OperationBedModel parseDetail(JSONObject jsonObject) {
        // Only the "obj" member is used. When it is missing, the model constructor is given null.
        jsonObject = jsonObject.optJSONObject("obj");
        return new OperationBedModel(jsonObject);
    }

}
