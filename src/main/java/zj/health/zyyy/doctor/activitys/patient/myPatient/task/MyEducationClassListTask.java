/*
 * Loads education missions page by page for MyEducationClassListFragment. The request carries only
 * hospital_id, so there is nothing to set before refresh. refresh and loadMore drive the same
 * request object, and hasMore reports what that object says remains. Each response's "list" array
 * becomes ListItemEducationClass items, and onSuccess appends them to the fragment.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemEducationClass;
import zj.health.zyyy.doctor.activitys.patient.myPatient.MyEducationClassListFragment;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class MyEducationClassListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpPageRequest request;

    public MyEducationClassListTask(Activity activity, Object tag) {
        super(activity, tag);
        request = new AppHttpPageRequest(activity, this);
        request.setApiName("api.doctor.mission.list");
        request.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
    }

    @Override
    public Object parseResponse(JSONObject response) {
        return parseClasses(response);
    }

    @Override
    public void onSuccess(Object model) {
        // The cast matches the ArrayList that parseClasses returns.
        showClasses((ArrayList) model);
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

    public void showClasses(ArrayList model) {
        // The target must be a MyEducationClassListFragment, or the cast fails.
        MyEducationClassListFragment fragment = (MyEducationClassListFragment) getTarget();
        fragment.appendItems(model);
    }

    public ArrayList parseClasses(JSONObject response) {
        JSONArray list = response.optJSONArray("list");
        // A new list per response, so appendItems receives only this page's items.
        ArrayList model = new ArrayList();
        ParseUtil.parseList(model, list, ListItemEducationClass.class);
        return model;
    }

}
