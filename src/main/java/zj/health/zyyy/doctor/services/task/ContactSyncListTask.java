/*
 * Downloads contact group member changes and applies them to the local ContactDB. Callers set the
 * sync time with setTime, then call refresh or loadMore. parseResponse hands the JSON to
 * parseContacts, which writes the additions and deletions and records the new sync time. onSuccess
 * then posts a ContactChangeEvent on the bus so listeners can reload.
 */
package zj.health.zyyy.doctor.services.task;

import android.content.Context;

import com.yaming.httpclient.adapter.AppContextHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.BusProvider;
import zj.health.zyyy.doctor.Events;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.UserUtils;
import zj.health.zyyy.doctor.db.ContactDB;
import zj.health.zyyy.doctor.model.ListItemContactModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class ContactSyncListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppContextHttpPageRequest request;

    /**
     * The object passed here becomes the callback target, and parseContacts casts it to Context
     * for the database calls, so it must be a Context.
     */
    public ContactSyncListTask(Context ctx, Object object) {
        super(object);
        request = new AppContextHttpPageRequest(ctx, this);
        request.setApiName("api.contact.group.member.list.syn");
        // The page size is set to Integer.MAX_VALUE, the largest int, so the request asks for no
        // smaller page limit.
        request.setPageSize(Integer.MAX_VALUE);
    }

    @Override
    public Object parseResponse(JSONObject jsonObject) {
        return parseContacts(jsonObject);
    }

    @Override
    public void onSuccess(Object result) {
        postContactChange((ArrayList<ListItemContactModel>) result);
    }

    public ContactSyncListTask setTime(long time) {
        request.add("time", time);
        return this;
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


    public void postContactChange(ArrayList<ListItemContactModel> list) {
        BusProvider.getInstance().post(new Events.ContactChangeEvent());
    }

    public ArrayList<ListItemContactModel> parseContacts(JSONObject jsonObject) {
        JSONArray lisAdd = jsonObject.optJSONArray("listAdd");
        JSONArray listDel = jsonObject.optJSONArray("listDel");
        ArrayList<ListItemContactModel> list = new ArrayList<ListItemContactModel>();
        ParseUtil.parseList(list, lisAdd, ListItemContactModel.class);

        ContactDB.addAll((Context) getTarget(), list);
        ContactDB.deleteAll((Context) getTarget(), listDel, UserUtils.getUserName());
        UserUtils.setContactEnabled(list == null);
        // optLong yields 0 when the response has no time field, and that 0 is then stored as the
        // contact time.
        UserUtils.setContactTime(jsonObject.optLong("time"));

        return list;
    }
}
