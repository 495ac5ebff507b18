/*
 * Loads the hospital center telephone list page by page and shows each page in a
 * ContactHospitalInListActivity. refresh asks for the first page and loadMore for the next, with
 * the hospital id fixed in the constructor. Besides parsing the response into
 * ListItemContactSearch items, parseData stores the raw JSON text in SerilizableCache under the
 * api name. The text is produced by the Bonree JSONObjectInstrumentation helper, in line with the
 * class's @Instrumented annotation.
 */
package zj.health.zyyy.doctor.activitys.contact.task;

import android.app.Activity;

import com.bonree.agent.android.instrumentation.Instrumented;
import com.bonree.agent.android.instrumentation.JSONObjectInstrumentation;
import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.SerilizableCache;
import zj.health.zyyy.doctor.activitys.contact.ContactHospitalInListActivity;
import zj.health.zyyy.doctor.model.ListItemContactSearch;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

@Instrumented
public class ContactHospitalInTask extends RequestCallBackAdapter
    implements ListPagerRequestListener {

  private AppHttpPageRequest pageRequest;

  public ContactHospitalInTask(Activity activity, Object object) {
    super(activity, object);
    pageRequest = new AppHttpPageRequest(activity, this);
    pageRequest.setApiName("api.get.his.center.new");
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
    showList((ArrayList<ListItemContactSearch>) data);
  }

  public void showList(ArrayList<ListItemContactSearch> list) {
    // The target must be a ContactHospitalInListActivity; its onSuccess receives the parsed page.
    ContactHospitalInListActivity object = (ContactHospitalInListActivity) getTarget();
    object.onSuccess(list);
  }

  public ArrayList<ListItemContactSearch> parseData(JSONObject result) {
    // The raw response is cached under the api name
    String cacheKey = "api.get.his.center.new";
    // result is declared a JSONObject, so for any non-null response the instanceof test holds and
    // the instrumentation toString is used.
    String cacheResult = !(result instanceof JSONObject) ? result.toString() : JSONObjectInstrumentation.toString(result);
    // Every page is written under this one fixed key, not a key per page.
    SerilizableCache.put(cacheKey, cacheResult);
    return parseList(result);
  }

  public static ArrayList<ListItemContactSearch> parseList(JSONObject result) {
    // A missing list gives null here, which is passed on to ParseUtil as is.
    JSONArray list = result.optJSONArray("list");
    ArrayList<ListItemContactSearch> items = new ArrayList();
    ParseUtil.parseList(items, list, ListItemContactSearch.class);
    return items;
  }
}
