/*
 * Searches doctors by name through a paged server request and appends each page of results to a
 * ContactUserSearchFragment. The constructor fixes the api name and hospital id, setSearchName
 * adds the name, and refresh or loadMore fetch the first or next page. Each response passes
 * through parseResponse, parseData and parseList into ListItemSearchUserModel items, and onSuccess
 * hands them to the fragment given as target.
 */
package zj.health.zyyy.doctor.activitys.contact.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.contact.ContactUserSearchFragment;
import zj.health.zyyy.doctor.model.ListItemSearchUserModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class ContactDeptDoctoSearchTask extends RequestCallBackAdapter
    implements ListPagerRequestListener {

  private AppHttpPageRequest pageRequest;

  public ContactDeptDoctoSearchTask(Activity activity, Object object) {
    super(activity, object);
    pageRequest = new AppHttpPageRequest(activity, this);
    pageRequest.setApiName("api.get.zsht.doctor.new");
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
   * Returns this so the name can be set in the same expression that starts the request.
   */
  public ContactDeptDoctoSearchTask setSearchName(String name) {
    pageRequest.add("name", name);
    return this;
  }

  @Override public Object parseResponse(JSONObject result) {
    return parseData(result);
  }

  @Override public void onSuccess(Object data) {
    showList((ArrayList<ListItemSearchUserModel>) data);
  }

  public void showList(ArrayList<ListItemSearchUserModel> list) {
    // The cast throws unless the target passed to the constructor is a ContactUserSearchFragment.
    ContactUserSearchFragment object = (ContactUserSearchFragment) getTarget();
    object.addItems(list);
  }

  public ArrayList<ListItemSearchUserModel> parseData(JSONObject result) {
    return parseList(result);
  }

  public ArrayList<ListItemSearchUserModel> parseList(JSONObject result) {
    // optJSONArray gives null when the key is absent or not an array, so a missing list yields an
    // empty result instead of an exception.
    JSONArray list = result.optJSONArray("list");
    ArrayList<ListItemSearchUserModel> items = new ArrayList();
    if (null != list && list.length() > 0) {
      int len = list.length();
      for (int i = 0; i < len; i++) {
        ListItemSearchUserModel model = new ListItemSearchUserModel(list.optJSONObject(i));
        // Every parsed doctor row is marked type 1.
        model.type = 1;
        items.add(model);
      }
    }
    return items;
  }
}
