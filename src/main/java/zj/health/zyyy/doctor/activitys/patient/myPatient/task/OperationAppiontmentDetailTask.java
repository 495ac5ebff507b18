/*
 * Loads the detail of one operation appointment from the "api.operation.appiontment.detail"
 * endpoint and hands it to an OperationAppiontmentDetailActivity. The constructor builds a paged
 * request, passes this task to it, and adds the configured hospital_id. setContentParams then adds
 * content_id and type. refresh, loadMore and hasMore only forward to the request. A response is
 * turned into an OperationAppiontmentModel by parseDetail, and onSuccess passes that model on to
 * the activity.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.OperationAppiontmentModel;
import zj.health.zyyy.doctor.activitys.patient.myPatient.OperationAppiontmentDetailActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class OperationAppiontmentDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpPageRequest request;

    public OperationAppiontmentDetailTask(Activity host, Object ezyRequestCallback) {
        super(host, ezyRequestCallback);
        AppHttpPageRequest request = new AppHttpPageRequest(host, this);
        request.setApiName("api.operation.appiontment.detail");
        this.request = request;

        AppConfig appConfig = AppConfig.getInstance(host);
        request.add("hospital_id", appConfig.getProperty("hospital_id"));
    }

    /**
     * Returns this so the call can be chained, as in new OperationAppiontmentDetailTask(host,
     * cb).setContentParams(id, type).refresh().
     */
    public OperationAppiontmentDetailTask setContentParams(long id,String type) {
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
        // The cast holds because parseResponse returns an OperationAppiontmentModel, so the two
        // methods must change together.
        showDetail((OperationAppiontmentModel) o);
    }

    public void showDetail(OperationAppiontmentModel operationAppiontmentModel) {
        ((OperationAppiontmentDetailActivity) getTarget()).showDetail(operationAppiontmentModel);
    }

    public OperationAppiontmentModel parseDetail(JSONObject jsonObject) {
        // The model is read from the nested "obj" object. If that key is absent or is not an
        // object, optJSONObject yields null and the constructor receives null.
        jsonObject = jsonObject.optJSONObject("obj");
        return new OperationAppiontmentModel(jsonObject);
    }

}
