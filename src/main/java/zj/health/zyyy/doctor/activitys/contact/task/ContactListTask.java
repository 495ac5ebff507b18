/*
 * Synchronizes the user's contact group into the local ContactDB and then announces the change on
 * the event bus. parseData stores the listAdd members, deletes the listDel entries for the current
 * user name and records the server time. onSuccess ignores the returned list and only posts a
 * ContactChangeEvent. Nothing is shown on screen by this task itself.
 */
package zj.health.zyyy.doctor.activitys.contact.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.BusProvider;
import zj.health.zyyy.doctor.Events;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.UserUtils;
import zj.health.zyyy.doctor.db.ContactDB;
import zj.health.zyyy.doctor.model.ListItemContactModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class ContactListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

  private AppHttpPageRequest pageRequest;

  public ContactListTask(Activity activity, Object object) {
    super(activity, object);
    pageRequest = new AppHttpPageRequest(activity, this);
    pageRequest.setApiName("api.contact.group.member.list.syn");
    // A page size of Integer.MAX_VALUE lets refresh fetch the whole change set in one page.
    pageRequest.setPageSize(Integer.MAX_VALUE);
    pageRequest.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
  }

  @Override public void refresh() {
    pageRequest.requestFirstPage();
  }

  @Override public void loadMore() {
    pageRequest.request();
  }

  @Override public boolean hasMore() {
    return pageRequest.hasMore();
  }

  @Override public Object parseResponse(JSONObject result) {
    return parseData(result);
  }

  @Override public void onSuccess(Object data) {
    onListLoaded((ArrayList<ListItemContactModel>) data);
  }

  public void onListLoaded(ArrayList<ListItemContactModel> list) {
    // The list argument is unused; subscribers learn of the change only through the event.
    BusProvider.getInstance().post(new Events.ContactChangeEvent());
  }

  // Syncs the local contact database with the added and deleted members
  public ArrayList<ListItemContactModel> parseData(JSONObject result) {
    JSONArray listAdd = result.optJSONArray("listAdd");
    JSONArray listDel = result.optJSONArray("listDel");
    ArrayList<ListItemContactModel> items = new ArrayList();
    // Added members are written to the database before the deletions run.
    ParseUtil.parseList(items, listAdd, ListItemContactModel.class);
    ContactDB.addAll(activity, items);
    // The deletions are scoped by the current user name from UserUtils.
    ContactDB.deleteAll(activity, listDel, UserUtils.getUserName());
    UserUtils.setContactEnabled(items == null);
    // optLong gives 0 when time is absent, and that 0 is stored.
    UserUtils.setContactTime(result.optLong("time"));
    return items;
  }
}
