/*
 * Pages through the top-level drug classes of the configured hospital. refresh asks for the first
 * page and loadMore for the next one. Each response's "list" array is turned into DrugClassModel
 * rows in parseResponse, and onSuccess appends them to the target fragment. The target given to
 * the constructor must be a DrugFirstClassListFragment, or the cast in showList fails.
 */
package zj.health.zyyy.doctor.activitys.drug.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.drug.DrugFirstClassListFragment;
import zj.health.zyyy.doctor.activitys.drug.model.DrugClassModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

/**
 * Loads the top-level drug classes, page by page, into DrugFirstClassListFragment.
 */
public class DrugFirstClassTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpPageRequest request;

    public DrugFirstClassTask(Activity activity, Object object) {
        super(activity, object);
        request = new AppHttpPageRequest(activity, this);
        request.setApiName("api.drug.class.list");
        // The hospital id is read from AppConfig once, at construction, and goes with every page
        // request.
        request.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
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
        // Starts over from page one. loadMore continues from the request's current page, and
        // hasMore tells the pager whether another page exists.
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
        DrugFirstClassListFragment fragment = (DrugFirstClassListFragment) getTarget();
        // Rows are appended, so the fragment keeps earlier pages and adds each new one after them.
        fragment.appendItems(list);
    }

    public ArrayList parseList(JSONObject jsonObject) {
        JSONArray array = jsonObject.optJSONArray("list");
        ArrayList<DrugClassModel> list = new ArrayList<DrugClassModel>();
        ParseUtil.parseList(list, array, DrugClassModel.class);
        return list;
    }
}
