/*
 * Pages through check classes from "api.zyyy.check.class" and appends them to a
 * PatientCheckClassListFragment. The only parameter sent is the hospital_id added in the
 * constructor. This task has no setter, so the query has no other filter. refresh starts at the
 * first page, loadMore fetches the next, and hasMore forwards to the request. parseList turns each
 * response's "list" array into ListItemCheckClass items.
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
import zj.health.zyyy.doctor.activitys.patient.myPatient.PatientCheckClassListFragment;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class PatientCheckClassListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpPageRequest request;

    public PatientCheckClassListTask(Activity host, Object ezyRequestCallback) {
        super(host, ezyRequestCallback);
        AppHttpPageRequest request = new AppHttpPageRequest(host, this);
        request.setApiName("api.zyyy.check.class");
        this.request = request;

        request.add("hospital_id",AppConfig.getInstance(host).getProperty("hospital_id"));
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
        // The cast matches the ArrayList that parseList returns.
        showList((ArrayList) o);
    }

    public void showList(ArrayList objArr) {
        ((PatientCheckClassListFragment) getTarget()).appendItems(objArr);
    }

    public ArrayList parseList(JSONObject jsonObject) {
        // A missing "list" key yields null from optJSONArray, and that null goes on to
        // ParseUtil.parseList.
        JSONArray itemArray = jsonObject.optJSONArray("list");
        ArrayList objArr = new ArrayList();
        ParseUtil.parseList(objArr, itemArray, ListItemCheckClass.class);
        return objArr;
    }

}
