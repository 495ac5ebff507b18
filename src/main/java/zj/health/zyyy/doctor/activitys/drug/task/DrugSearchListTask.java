/*
 * Searches the configured hospital's drugs by keyword, page by page. The constructor fixes the API
 * name and the hospital id, and setKeyword adds the search term to the same request. refresh
 * fetches the first page and loadMore the following ones. Each response's "list" array becomes
 * DrugClassModel rows, which onSuccess appends to the target. The target must be a
 * DrugSearchListFragment for the cast in showList to succeed.
 */
package zj.health.zyyy.doctor.activitys.drug.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.drug.DrugSearchListFragment;
import zj.health.zyyy.doctor.activitys.drug.model.DrugClassModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

/**
 * Searches drugs by name and hands the rows to DrugSearchListFragment. The keyword can be changed
 * later; the next refresh sends the new one.
 */
public class DrugSearchListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpPageRequest request;

    public DrugSearchListTask(Activity activity, Object object) {
        super(activity, object);
        request = new AppHttpPageRequest(activity, this);
        request.setApiName("api.drug.search");
        // The hospital id is read once, here, and sent with every search page.
        request.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
    }

    /**
     * Sent as "keyword"; a later call replaces the earlier value.
     */
    public DrugSearchListTask setKeyword(String keyword) {
        // Only the parameter is replaced. The results already shown stay until the fragment clears
        // them.
        request.add("keyword", keyword);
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
        // After a keyword change, call refresh rather than loadMore, so the results start from
        // page one for the new term.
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
        DrugSearchListFragment fragment = (DrugSearchListFragment) getTarget();
        // Appends the page, so the fragment must clear its list itself before showing results for
        // a new keyword.
        fragment.appendItems(list);
    }

    public ArrayList parseList(JSONObject jsonObject) {
        JSONArray array = jsonObject.optJSONArray("list");
        ArrayList<DrugClassModel> list = new ArrayList<DrugClassModel>();
        ParseUtil.parseList(list, array, DrugClassModel.class);
        return list;
    }
}
