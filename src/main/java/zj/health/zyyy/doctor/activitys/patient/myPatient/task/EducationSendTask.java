/*
 * Sends an education mission with a JSON list of entries and then notifies whichever screen
 * started it. addSendParams puts the mission id and the array under "id" and "list" on a request
 * that already carries hospital_id. refresh or loadMore then sends it. On success, showResult
 * checks the target against four activity types and calls the matching one's completion method
 * with the parsed text.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.myPatient.EducationDetailActivity;
import zj.health.zyyy.doctor.activitys.patient.myPatient.EducationNextClassListActivity;
import zj.health.zyyy.doctor.activitys.patient.myPatient.EducationSearchListActivity;
import zj.health.zyyy.doctor.activitys.patient.myPatient.MyEducationDetailActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class EducationSendTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpPageRequest request;

    public EducationSendTask(Activity activity, Object tag) {
        super(activity, tag);
        request = new AppHttpPageRequest(activity, this);
        request.setApiName("api.mission.send");
        request.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
    }

    /**
     * Chainable; call it before refresh so the id and list go out with the request.
     */
    public EducationSendTask addSendParams(long id, JSONArray jsonArray) {
        request.add("id", id);
        request.add("list", jsonArray);
        return this;
    }

    @Override
    public Object parseResponse(JSONObject response) {
        return parseText(response);
    }

    @Override
    public void onSuccess(Object model) {
        // The cast matches the String that parseText returns.
        showResult((String) model);
    }

    @Override
    public int getStartIndex() {
        return -1;
    }

    @Override
    public int getPageLimit() {
        return -1;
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

    public void showResult(String model) {
        // The instanceof checks run in this order and the first match wins. A target of any other
        // type gets no callback, and nothing is thrown.
        Object obj = getTarget();
        if (obj instanceof EducationNextClassListActivity) {
            ((EducationNextClassListActivity) obj).goToMyPatientMain(model);
        } else if (obj instanceof MyEducationDetailActivity) {
            ((MyEducationDetailActivity) obj).onSendSuccess(model);
        } else if (obj instanceof EducationDetailActivity) {
            ((EducationDetailActivity) obj).onSendSuccess(model);
        } else if (obj instanceof EducationSearchListActivity) {
            ((EducationSearchListActivity) obj).goToMyPatientMain(model);
        }
    }

    public String parseText(JSONObject response) {
        return "";
    }

}
