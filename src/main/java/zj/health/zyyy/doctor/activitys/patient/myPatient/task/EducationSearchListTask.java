/*
 * Searches education missions by keyword and appends each page of matches to an
 * EducationSearchListFragment. The constructor fixes the API name and hospital_id. setKeyword adds
 * "key" to the same request that refresh and loadMore later send, so the keyword applies to the
 * first page and to every later one. Each response's "list" array is parsed into
 * ListItemEducationClass items, and onSuccess passes that list to the fragment's appendItems.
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
import zj.health.zyyy.doctor.activitys.patient.myPatient.EducationSearchListFragment;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class EducationSearchListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpPageRequest request;

    public EducationSearchListTask(Activity activity, Object tag) {
        super(activity, tag);
        request = new AppHttpPageRequest(activity, this);
        request.setApiName("api.mission.search");
        request.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
    }

    /**
     * Adds the search text as the "key" parameter. It is chainable, so set it before loadMore().
     */
    public EducationSearchListTask setKeyword(String keyword) {
        request.add("key", keyword);
        return this;
    }

    @Override
    public Object parseResponse(JSONObject response) {
        return parseList(response);
    }

    @Override
    public void onSuccess(Object model) {
        // The cast matches the ArrayList that parseList builds for parseResponse.
        showList((ArrayList) model);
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

    public void showList(ArrayList model) {
        // The target must be an EducationSearchListFragment; the cast fails for any other type.
        EducationSearchListFragment fragment = (EducationSearchListFragment) getTarget();
        fragment.appendItems(model);
    }

    public ArrayList parseList(JSONObject response) {
        JSONArray list = response.optJSONArray("list");
        // A fresh list is built per response, so each page goes to appendItems on its own rather
        // than being merged here.
        ArrayList model = new ArrayList();
        ParseUtil.parseList(model, list, ListItemEducationClass.class);
        return model;
    }

}
