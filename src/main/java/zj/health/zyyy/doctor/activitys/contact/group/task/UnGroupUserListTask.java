/*
 * Fetches, page by page, the contacts that are not yet in any group and hands them to
 * GroupListAddUserActivity. The constructor prepares one paged request bound to this callback,
 * carrying the API name and the hospital_id from AppConfig. putId adds the group id, then
 * refresh() asks for the first page and loadMore() for the next one. Each response passes through
 * parseResponse into a list of ListItemContactModel read from the "list" array, and onSuccess
 * hands that list to the target activity.
 */
package zj.health.zyyy.doctor.activitys.contact.group.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.contact.group.GroupListAddUserActivity;
import zj.health.zyyy.doctor.model.ListItemContactModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

/**
 * 群组未分类联系人列表获取
 **/
public class UnGroupUserListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    public static String apiMethod="api.contact.undis.member.list";

    private AppHttpPageRequest pageRequest;

    public UnGroupUserListTask(Activity activity, Object callback) {
        super(activity, callback);
        // The request keeps its parameters across calls, so everything added here and in putId is
        // sent with the first page and with each later page.
        pageRequest = new AppHttpPageRequest(activity, this);
        pageRequest.setApiName(apiMethod);
        pageRequest.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
    }

    /**
     * Call before refresh() so the id is among the parameters. It returns this so it can be
     * chained.
     */
    public UnGroupUserListTask putId(long id) {
        pageRequest.add("id", Long.valueOf(id));
        return this;
    }


    @Override
    public void refresh() {
        pageRequest.requestFirstPage();
    }

    @Override
    public void loadMore() {
        pageRequest.request();
    }

    @Override
    public boolean hasMore() {
        return pageRequest.hasMore();
    }

    /**
     * The cast needs the callback target to be a GroupListAddUserActivity; any other target throws
     * ClassCastException.
     */
    public void onListLoaded(ArrayList<ListItemContactModel> userList) {
        ((GroupListAddUserActivity) getTarget()).setContactList(userList);
    }

    public ArrayList<ListItemContactModel> parseUserList(JSONObject json) {
        return parseContactList(json);
    }

    /**
     * Items of the "list" array become ListItemContactModel objects through ParseUtil and go into
     * a fresh list, which is returned to parseUserList and from there to parseResponse.
     */
    public ArrayList<ListItemContactModel> parseContactList(JSONObject json) {
        JSONArray array = json.optJSONArray("list");
        ArrayList<ListItemContactModel> userList = new ArrayList<ListItemContactModel>();
        ParseUtil.parseList(userList, array, ListItemContactModel.class);
        return userList;
    }

    @Override
    public Object parseResponse(JSONObject json) {
        return parseUserList(json);
    }

    @Override
    public void onSuccess(Object object) {
        onListLoaded((ArrayList<ListItemContactModel>) object);
    }
}
