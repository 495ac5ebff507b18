/*
 * Loads the hospital's medical groups for MedicalGroupListFragment. The request carries only
 * hospital_id, so there is no setter to call first. refresh calls requestFirstPage and loadMore
 * calls request on the same object, while hasMore reports what that request says is left. Each
 * response's "list" array becomes ListItemNameModel items, which onSuccess passes to appendItems.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.myPatient.MedicalGroupListFragment;
import zj.health.zyyy.doctor.model.ListItemNameModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class MedicalGroupListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpPageRequest request;

    public MedicalGroupListTask(Activity activity, Object tag) {
        super(activity, tag);
        request = new AppHttpPageRequest(activity, this);
        request.setApiName("api.get.medical.group.list");
        request.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));

    }

    @Override
    public Object parseResponse(JSONObject response) {
        return parseGroups(response);
    }

    @Override
    public void onSuccess(Object model) {
        // The cast matches the ArrayList that parseGroups returns.
        showGroups((ArrayList) model);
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

    public void showGroups(ArrayList list) {
        // The target must be a MedicalGroupListFragment; appendItems receives only the items of
        // this response.
        MedicalGroupListFragment f = (MedicalGroupListFragment) getTarget();
        f.appendItems(list);
    }

    public ArrayList parseGroups(JSONObject response) {
        JSONArray list = response.optJSONArray("list");
        // A new list per response keeps each page separate from the ones before it.
        ArrayList items = new ArrayList();
        ParseUtil.parseList(items, list, ListItemNameModel.class);
        return items;
    }

}
