/*
 * Searches check items through "api.zyyy.check.item.search" and appends each result page to a
 * PatientCheckItemListFragment. The constructor adds hospital_id. Either setter then narrows the
 * search: setCode by code alone, or setCodeAndBodyId by code and body_id. Paging forwards to the
 * request. parseList builds ListItemCheckItemClass objects from the "list" array, and onSuccess
 * appends them to the fragment.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemCheckItemClass;
import zj.health.zyyy.doctor.activitys.patient.myPatient.PatientCheckItemListFragment;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class PatientCheckItemClassListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpPageRequest request;

    public PatientCheckItemClassListTask(Activity host, Object ezyRequestCallback) {
        super(host, ezyRequestCallback);
        AppHttpPageRequest request = new AppHttpPageRequest(host, this);
        request.setApiName("api.zyyy.check.item.search");
        this.request = request;

        request.add("hospital_id",AppConfig.getInstance(host).getProperty("hospital_id"));
    }

    /**
     * Adds both code and body_id and returns this for chaining. Calling setCode as well adds
     * "code" a second time, and the request object decides how a repeated key is handled.
     */
    public PatientCheckItemClassListTask setCodeAndBodyId(long code,long bodyId) {
        request.add("code", code);
        request.add("body_id", bodyId);
        return this;
    }

    /**
     * Filters by code only and sends no body_id.
     */
    public PatientCheckItemClassListTask setCode(long code) {
        request.add("code", code);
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
        // The cast holds because parseList builds an ArrayList.
        showList((ArrayList) o);
    }

    public void showList(ArrayList objArr) {
        ((PatientCheckItemListFragment) getTarget()).appendItems(objArr);
    }

    public ArrayList parseList(JSONObject jsonObject) {
        // Items come from the "list" array. If that key is missing, null is passed to ParseUtil.
        JSONArray itemArray = jsonObject.optJSONArray("list");
        ArrayList objArr = new ArrayList();
        ParseUtil.parseList(objArr, itemArray, ListItemCheckItemClass.class);
        return objArr;
    }

}
