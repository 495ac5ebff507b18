/*
 * Searches doctors by name through a paged request to api.free.doctor.list.name. The hospital_id
 * is taken from AppConfig when the task is built, and the keyword and type are added by setFilter.
 * The list array in the reply becomes ChangeDoctorModel objects, which are appended to the target
 * ChangeDoctorFragment.
 */
package zj.health.zyyy.doctor.activitys.airdept.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.airdept.ChangeDoctorFragment;
import zj.health.zyyy.doctor.activitys.airdept.model.ChangeDoctorModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class ChangDoctorListNameTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpPageRequest request;

    @Override
    public Object parseResponse(JSONObject json) {
        return parseList(json);
    }


    @Override
    public void onSuccess(Object api) {
        showList((ArrayList) api);
    }

    public ChangDoctorListNameTask(Activity activity, Object tag) {
        super(activity, tag);
        request = new AppHttpPageRequest(activity, this);
        request.setApiName("api.free.doctor.list.name");
        // The hospital_id is read from the app's config properties here, so callers do not pass
        // it, unlike ChangDoctorListTask.
        request.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
    }

    /**
     * Sends the search text as the keyword parameter together with type. Returns this for chaining
     * before refresh.
     */
    public ChangDoctorListNameTask setFilter(String key, String type) {
        request.add("keyword", key);
        request.add("type", type);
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
        // refresh loads the first page again, and loadMore continues from the current one.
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
        // The target must be a ChangeDoctorFragment, or the cast fails.
        ChangeDoctorFragment fragment = (ChangeDoctorFragment) getTarget();
        fragment.appendItems(models);
    }

    public ArrayList parseList(JSONObject json) {
        JSONArray array = json.optJSONArray("list");
        return ParseUtil.parseList(null, array, ChangeDoctorModel.class);
    }
}
