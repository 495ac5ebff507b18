/*
 * Requests a doctor's operation detail from "api.doctor.operation.detail" and shows the result on
 * an OperationDetailActivity. The constructor fixes the endpoint and the hospital_id taken from
 * AppConfig, and setContentParams adds content_id and type. refresh, loadMore and hasMore forward
 * to the paged request. parseDetail turns the response into an OperationModel, which onSuccess
 * passes to the activity.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.OperationModel;
import zj.health.zyyy.doctor.activitys.patient.myPatient.OperationDetailActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class OperationDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpPageRequest request;

    public OperationDetailTask(Activity host, Object ezyRequestCallback) {
        super(host, ezyRequestCallback);
        AppHttpPageRequest request = new AppHttpPageRequest(host, this);
        request.setApiName("api.doctor.operation.detail");
        this.request = request;

        AppConfig appConfig = AppConfig.getInstance(host);
        request.add("hospital_id", appConfig.getProperty("hospital_id"));
    }

    /**
     * Returns this so the parameters and refresh() can be written as one chain.
     */
    public OperationDetailTask setContentParams(long id,String type) {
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
        // Holds only while parseResponse keeps returning an OperationModel.
        showDetail((OperationModel) o);
    }

    public void showDetail(OperationModel operationModel) {
        ((OperationDetailActivity) getTarget()).showDetail(operationModel);
    }

    public OperationModel parseDetail(JSONObject jsonObject) {
        // Unlike the sibling detail tasks, this passes the whole response object to the model
        // without first taking its "obj" member.
        return new OperationModel(jsonObject);
    }

}
