/*
 * Loads the list of departments that a question can be moved to, through a paged request to
 * api.dept.question.change.dept.list. A reply passes through parseResponse into parseList, which
 * turns the list array into ChangeDeptModel objects. onSuccess then hands that list to showList,
 * which appends it to the target ChangeDeptFragment. setFilter should be called before refresh, so
 * the key and hospital_id go out with the first page.
 */
package zj.health.zyyy.doctor.activitys.airdept.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.airdept.ChangeDeptFragment;
import zj.health.zyyy.doctor.activitys.airdept.model.ChangeDeptModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class ChangDeptListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpPageRequest request;

    @Override
    public Object parseResponse(JSONObject json) {
        return parseList(json);
    }


    @Override
    public void onSuccess(Object api) {
        showList((ArrayList) api);
    }

    public ChangDeptListTask(Activity activity, Object tag) {
        super(activity, tag);
        request = new AppHttpPageRequest(activity, this);
        request.setApiName("api.dept.question.change.dept.list");
    }

    /**
     * Adds the search key and hospital id to the request, and returns this so calls can be
     * chained.
     */
    public ChangDeptListTask setFilter(String key, String hospital_id) {
        request.add("key", key);
        request.add("hospital_id", hospital_id);
        return this;
    }

    @Override
    public int getStartIndex() {
        return 0;
    }

    @Override
    public int getPageLimit() {
        return -1;
    }

    @Override
    public void refresh() {
        // refresh asks for the first page, while loadMore asks for the next one. hasMore defers to
        // the page request's own state.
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


    public void showList(ArrayList models) {
        // getTarget must be a ChangeDeptFragment, or this cast throws a ClassCastException.
        ChangeDeptFragment fragment = (ChangeDeptFragment) getTarget();
        fragment.appendItems(models);
    }

    public ArrayList parseList(JSONObject json) {
        JSONArray array = json.optJSONArray("list");
        return ParseUtil.parseList(null, array, ChangeDeptModel.class);
    }
}
