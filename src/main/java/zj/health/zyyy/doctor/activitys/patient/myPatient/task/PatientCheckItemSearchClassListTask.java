/*
 * Runs a free-text search against "api.zyyy.diagnosis.item.search" and appends each result page to
 * a PatientCheckItemSearchListFragment. The request carries the hospital_id from AppConfig, and
 * setSearch adds the search text. refresh, loadMore and hasMore forward to the paged request.
 * parseList reads the "list" array into ListItemCheckClass objects, which is the same item type
 * PatientCheckClassListTask uses, and onSuccess appends them.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemCheckClass;
import zj.health.zyyy.doctor.activitys.patient.myPatient.PatientCheckItemSearchListFragment;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class PatientCheckItemSearchClassListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpPageRequest request;

    public PatientCheckItemSearchClassListTask(Activity host, Object ezyRequestCallback) {
        super(host, ezyRequestCallback);
        AppHttpPageRequest request = new AppHttpPageRequest(host, this);
        request.setApiName("api.zyyy.diagnosis.item.search");
        this.request = request;

        request.add("hospital_id",AppConfig.getInstance(host).getProperty("hospital_id"));
    }

    /**
     * Returns this so the search text can be set and refresh() called in one chain.
     */
    public PatientCheckItemSearchClassListTask setSearch(String search) {
        request.add("search", search);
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
        // The cast matches the ArrayList from parseList.
        showList((ArrayList) o);
    }

    public void showList(ArrayList objArr) {
        ((PatientCheckItemSearchListFragment) getTarget()).appendItems(objArr);
    }

    public ArrayList parseList(JSONObject jsonObject) {
        // A missing "list" array makes optJSONArray return null, which ParseUtil then receives.
        JSONArray itemArray = jsonObject.optJSONArray("list");
        ArrayList objArr = new ArrayList();
        ParseUtil.parseList(objArr, itemArray, ListItemCheckClass.class);
        return objArr;
    }

}
