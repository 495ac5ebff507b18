/*
 * Pages through body-part classes from "api.zyyy.check.body" and appends them to a
 * PatientCheckBodyListFragment. The request gets hospital_id at construction, and setCode adds the
 * code that narrows the query. refresh, loadMore and hasMore forward to the paged request. Each
 * response's "list" array is turned into ListItemCheckBodyClass objects by parseList, and
 * onSuccess appends them to the fragment.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemCheckBodyClass;
import zj.health.zyyy.doctor.activitys.patient.myPatient.PatientCheckBodyListFragment;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class PatientCheckBodyClassListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpPageRequest request;

    public PatientCheckBodyClassListTask(Activity host, Object ezyRequestCallback) {
        super(host, ezyRequestCallback);
        AppHttpPageRequest request = new AppHttpPageRequest(host, this);
        request.setApiName("api.zyyy.check.body");
        this.request = request;

        request.add("hospital_id",AppConfig.getInstance(host).getProperty("hospital_id"));
    }

    /**
     * Returns this, so the code can be set and refresh() called in one chain.
     */
    public PatientCheckBodyClassListTask setCode(long code) {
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
        // Safe to cast because parseResponse always returns the ArrayList built in parseList.
        showList((ArrayList) o);
    }

    public void showList(ArrayList objArr) {
        ((PatientCheckBodyListFragment) getTarget()).appendItems(objArr);
    }

    public ArrayList parseList(JSONObject jsonObject) {
        // When "list" is missing or is not an array, optJSONArray returns null and ParseUtil
        // receives null.
        JSONArray itemArray = jsonObject.optJSONArray("list");
        ArrayList objArr = new ArrayList();
        ParseUtil.parseList(objArr, itemArray, ListItemCheckBodyClass.class);
        return objArr;
    }

}
