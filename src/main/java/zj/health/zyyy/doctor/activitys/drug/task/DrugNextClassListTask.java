/*
 * Pages through the children of one drug class. The constructor fixes the API name and the
 * hospital id, setParams adds the class and relation ids, and refresh and loadMore fetch the first
 * and the following pages. Each response's "list" array becomes DrugClassModel rows that are
 * appended to the target. The target must be a DrugNextClassListFragment for the cast in showList
 * to succeed. The request keeps the added parameters for every page, so they are set once per
 * task.
 */
package zj.health.zyyy.doctor.activitys.drug.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.drug.DrugNextClassListFragment;
import zj.health.zyyy.doctor.activitys.drug.model.DrugClassModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

/**
 * Loads the sub-classes (or the drugs) under one drug class into DrugNextClassListFragment.
 */
public class DrugNextClassListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpPageRequest request;

    public DrugNextClassListTask(Activity activity, Object object) {
        super(activity, object);
        request = new AppHttpPageRequest(activity, this);
        request.setApiName("api.drug.class.next.list");
        request.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
    }

    /**
     * classId is sent as "id", relationId as "relation_id". Call it before refresh.
     */
    public DrugNextClassListTask setParams(long classId, long relationId) {
        // Example: new DrugNextClassListTask(activity, fragment).setParams(3, 7).refresh() asks
        // for page one with id 3 and relation_id 7. Both ids are sent even when they are 0.
        request.add("id", classId);
        request.add("relation_id", relationId);
        return this;
    }

    @Override
    public Object parseResponse(JSONObject jsonObject) {
        return parseList(jsonObject);
    }

    @Override
    public void onSuccess(Object data) {
        showList((ArrayList) data);
    }

    @Override
    public void refresh() {
        // Restarts at the first page with the parameters already added. loadMore asks for the page
        // after the last one fetched.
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

    public void showList(ArrayList list) {
        DrugNextClassListFragment fragment = (DrugNextClassListFragment) getTarget();
        // Rows are appended to what the fragment already shows, so each page extends the list.
        fragment.appendItems(list);
    }

    public ArrayList parseList(JSONObject jsonObject) {
        JSONArray array = jsonObject.optJSONArray("list");
        ArrayList<DrugClassModel> list = new ArrayList<DrugClassModel>();
        ParseUtil.parseList(list, array, DrugClassModel.class);
        return list;
    }
}
