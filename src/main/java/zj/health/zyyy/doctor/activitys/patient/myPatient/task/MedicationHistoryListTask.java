/*
 * Loads a medication history by id and appends each page to MedicationHistoryListFragment. setId
 * adds "id" to a paged request that already carries hospital_id. refresh and loadMore reuse that
 * request, so an id set once applies to every page. Each response's "list" array becomes
 * MedicationHistoryModel items, which onSuccess passes to appendItems.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.MedicationHistoryModel;
import zj.health.zyyy.doctor.activitys.patient.myPatient.MedicationHistoryListFragment;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class MedicationHistoryListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpPageRequest request;

    public MedicationHistoryListTask(Activity activity, Object tag) {
        super(activity, tag);
        request = new AppHttpPageRequest(activity, this);
        request.setApiName("api.user.medication.history.list");
        request.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
    }

    /**
     * Adds the "id" parameter that the medication list is queried with. It is chainable, so call
     * it before loadMore().
     */
    public MedicationHistoryListTask setId(long id) {
        request.add("id", id);
        return this;
    }

    @Override
    public Object parseResponse(JSONObject response) {
        return parseMedications(response);
    }

    @Override
    public void onSuccess(Object model) {
        // The cast matches the ArrayList returned by parseMedications.
        showMedications((ArrayList) model);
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

    public void showMedications(ArrayList list) {
        // The target must be a MedicationHistoryListFragment, or the cast fails.
        MedicationHistoryListFragment fragment = (MedicationHistoryListFragment) getTarget();
        fragment.appendItems(list);
    }

    public ArrayList parseMedications(JSONObject response) {
        JSONArray list = response.optJSONArray("list");
        // A fresh list per response, so appendItems only gets the items of the page just loaded.
        ArrayList model = new ArrayList();
        ParseUtil.parseList(model, list, MedicationHistoryModel.class);
        return model;
    }

}
