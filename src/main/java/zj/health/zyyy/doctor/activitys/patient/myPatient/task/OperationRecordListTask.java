/*
 * Loads a patient's operation records page by page from "api.doctor.operation.record" and appends
 * each page to an OperationListFragment. The constructor adds hospital_id, and setId adds the id
 * to query. refresh asks for the first page, loadMore asks for the next, and hasMore reports what
 * the request says. parseList turns the "arr" array of a response into ListItemOperation objects,
 * and onSuccess passes that list on.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemOperation;
import zj.health.zyyy.doctor.activitys.patient.myPatient.OperationListFragment;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class OperationRecordListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpPageRequest request;

    public OperationRecordListTask(Activity host, Object ezyRequestCallback) {
        super(host, ezyRequestCallback);
        AppHttpPageRequest request = new AppHttpPageRequest(host, this);
        request.setApiName("api.doctor.operation.record");
        this.request = request;

        AppConfig appConfig = AppConfig.getInstance(host);
        request.add("hospital_id", appConfig.getProperty("hospital_id"));
    }

    /**
     * Returns this so setId and refresh() can be chained.
     */
    public OperationRecordListTask setId(long id) {
        request.add("id", id);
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
        return parseList(jsonObject);
    }

    @Override
    public void onSuccess(Object o) {
        // A raw ArrayList is used throughout. The cast matches the list that parseList builds.
        showList((ArrayList) o);
    }

    public void showList(ArrayList objArr) {
        ((OperationListFragment) getTarget()).appendItems(objArr);
    }

    public ArrayList parseList(JSONObject jsonObject) {
        // The array is read under "arr", while the check-list tasks read "list". A missing key
        // gives null, which is passed to ParseUtil.parseList.
        JSONArray arr = jsonObject.optJSONArray("arr");
        ArrayList objArr = new ArrayList();
        ParseUtil.parseList(objArr, arr, ListItemOperation.class);
        return objArr;
    }

}
