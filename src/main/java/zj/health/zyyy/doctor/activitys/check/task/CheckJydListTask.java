/*
 * Fetches the list of lab reports for a patient card number and name, and hands the parsed rows to
 * the fragment that started it. The constructor fixes hospital_id, and query adds the api name and
 * search parameters, so query must run before refresh or loadMore. The paging request calls back
 * into parseResponse, which turns the "reports" array into ListItemCheckJydModel rows. onSuccess
 * then passes that list to showList.
 */
package zj.health.zyyy.doctor.activitys.check.task;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.check.CheckJydFragment;
import zj.health.zyyy.doctor.activitys.check.model.ListItemCheckJydModel;
import zj.health.zyyy.doctor.activitys.patient.PatientFullCheckJyListFragment;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class CheckJydListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpPageRequest request;

    public CheckJydListTask(Activity context, Object fragment) {
        super(context, fragment);
        request = new AppHttpPageRequest(context, this);
        request.add("hospital_id", AppConfig.getInstance(context).getProperty("hospital_id"));
    }

    /**
     * Returns this so a chain like query(...).refresh() can follow; card and name are added to the
     * same request on each call.
     */
    public CheckJydListTask query(int type, String cardNo, String name) {
        if (type == 1) {
            request.setApiName("api.doctor.report.list");
        } else {
            request.setApiName("api.doctor.report.list");
        }
        request.add("card", cardNo);
        request.add("name", name);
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
        request.requestFirstPage();
    }

    @Override
    public void loadMore() {
        request.request();
    }

    @Override
    public Object parseResponse(JSONObject response) {
        return parseList(response);
    }

    @Override
    public boolean hasMore() {
        return request.hasMore();
    }

    @Override
    public void onSuccess(Object data) {
        showList((ArrayList) data);
    }

    public void showList(ArrayList<ListItemCheckJydModel> data) {
        // The target is the fragment given to the constructor. Any fragment other than
        // PatientFullCheckJyListFragment is cast to CheckJydFragment, so only those two types may
        // be passed in.
        Fragment context = (Fragment) getTarget();

        if (context instanceof PatientFullCheckJyListFragment) {
            ((PatientFullCheckJyListFragment) context).appendItems(data);
        } else {
            ((CheckJydFragment) context).appendItems(data);
        }
    }

    public ArrayList<ListItemCheckJydModel> parseList(JSONObject response) {
        // Each element of the "reports" array becomes one ListItemCheckJydModel through ParseUtil
        // and is appended to a fresh list.
        JSONArray jsonArray = response.optJSONArray("reports");
        ArrayList<ListItemCheckJydModel> data = new ArrayList<>();
        ParseUtil.parseList(data, jsonArray, ListItemCheckJydModel.class);

        return data;
    }

}
