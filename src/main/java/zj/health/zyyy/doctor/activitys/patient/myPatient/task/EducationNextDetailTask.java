/*
 * Loads one education mission for EducationDetailActivity through a paged request that carries
 * hospital_id from AppConfig. Callers chain addFilter to add the id and is_next values, then call
 * refresh or loadMore. Both reuse the same request object, so every parameter added earlier is
 * sent. The response's "mission" object becomes a ListItemEducationClass, and onSuccess hands it
 * to the target activity's showClassDetail.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemEducationClass;
import zj.health.zyyy.doctor.activitys.patient.myPatient.EducationDetailActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class EducationNextDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpPageRequest request;

    public EducationNextDetailTask(Activity activity, Object tag) {
        super(activity, tag);
        request = new AppHttpPageRequest(activity, this);
        // hospital_id is read from AppConfig once, here, so every request from this task sends the
        // value held at construction.
        request.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
        request.setApiName("api.mission.next.list");
    }

    /**
     * Adds the item id and the "is_next" value as request parameters. It returns this, so it can
     * be chained before loadMore().
     */
    public EducationNextDetailTask addFilter(long classId, String extra) {
        request.add("id", classId);
        request.add("is_next", extra);
        return this;
    }

    @Override
    public Object parseResponse(JSONObject response) {
        return parseItem(response);
    }

    @Override
    public void onSuccess(Object model) {
        showDetail((ListItemEducationClass) model);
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

    public void showDetail(ListItemEducationClass model) {
        // The cast requires the target to be an EducationDetailActivity; any other target fails
        // with a ClassCastException here.
        EducationDetailActivity activity = (EducationDetailActivity) getTarget();
        activity.showClassDetail(model);
    }

    public ListItemEducationClass parseItem(JSONObject response) {
        // optJSONObject gives null when "mission" is absent or not an object, and that null goes
        // straight to the ListItemEducationClass constructor.
        JSONObject item = response.optJSONObject("mission");
        return new ListItemEducationClass(item);
    }

}
