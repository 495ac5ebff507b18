/*
 * Loads a disease history list, queried by id, for MedicalHistoryFragment. setId adds "id" to a
 * paged request that already holds hospital_id. refresh or loadMore then sends it with every
 * parameter added before. The "list" array of each response is parsed into ListItemMedicalHistory
 * items, and onSuccess passes them to the fragment's showList.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemMedicalHistory;
import zj.health.zyyy.doctor.activitys.patient.myPatient.MedicalHistoryFragment;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class MedicalHistoryListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpPageRequest request;

    public MedicalHistoryListTask(Activity activity, Object tag) {
        super(activity, tag);
        request = new AppHttpPageRequest(activity, this);
        request.setApiName("api.user.disease.history.list");
        request.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
    }

    /**
     * Adds the "id" parameter that the list is queried with. It is chainable, so set it before
     * loadMore().
     */
    public MedicalHistoryListTask setId(long id) {
        request.add("id", id);
        return this;
    }

    @Override
    public Object parseResponse(JSONObject response) {
        return parseHistory(response);
    }

    @Override
    public void onSuccess(Object model) {
        // The cast matches the ArrayList built in parseHistory.
        showHistory((ArrayList) model);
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

    public void showHistory(ArrayList list) {
        // The target must be a MedicalHistoryFragment. This task calls showList, not appendItems,
        // and each call receives only one page's items as a separate list.
        MedicalHistoryFragment fragment = (MedicalHistoryFragment) getTarget();
        fragment.showList(list);
    }

    public ArrayList parseHistory(JSONObject response) {
        JSONArray list = response.optJSONArray("list");
        // A new list per response, so items from earlier pages are never repeated in it.
        ArrayList items = new ArrayList();
        ParseUtil.parseList(items, list, ListItemMedicalHistory.class);
        return items;
    }

}
