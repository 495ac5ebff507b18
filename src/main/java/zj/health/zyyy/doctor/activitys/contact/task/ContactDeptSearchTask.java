/*
 * Looks up office telephone entries by office name with a paged request and shows each page in a
 * ContactDeptSearchActivity. setOfficeName adds the office_name parameter beside the hospital id
 * set in the constructor; refresh fetches the first page and loadMore the next. Responses flow
 * through parseResponse and parseData into the static parseList, which fills ListItemContactSearch
 * items through ParseUtil, and onSuccess passes them to showResults.
 */
package zj.health.zyyy.doctor.activitys.contact.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.contact.ContactDeptSearchActivity;
import zj.health.zyyy.doctor.model.ListItemContactSearch;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class ContactDeptSearchTask extends RequestCallBackAdapter
    implements ListPagerRequestListener {

  private AppHttpPageRequest pageRequest;

  public ContactDeptSearchTask(Activity activity, Object object) {
    super(activity, object);
    pageRequest = new AppHttpPageRequest(activity, this);
    pageRequest.setApiName("api.get.officeTel.by.name");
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

  /**
   * Returns this so the office name can be set in the same expression that starts the request.
   */
  public ContactDeptSearchTask setOfficeName(String officeName) {
    pageRequest.add("office_name", officeName);
    return this;
  }

  @Override public Object parseResponse(JSONObject result) {
    return parseData(result);
  }

  @Override public void onSuccess(Object data) {
    showList((ArrayList<ListItemContactSearch>) data);
  }

  public void showList(ArrayList<ListItemContactSearch> list) {
    // The target must be a ContactDeptSearchActivity or this cast throws.
    ContactDeptSearchActivity object = (ContactDeptSearchActivity) getTarget();
    object.showResults(list);
  }

  public ArrayList<ListItemContactSearch> parseData(JSONObject result) {
    return parseList(result);
  }

  public static ArrayList<ListItemContactSearch> parseList(JSONObject result) {
    // When the list key is absent, optJSONArray gives null and that null is what ParseUtil
    // receives.
    JSONArray list = result.optJSONArray("list");
    ArrayList<ListItemContactSearch> items = new ArrayList();
    ParseUtil.parseList(items, list, ListItemContactSearch.class);
    return items;
  }
}
