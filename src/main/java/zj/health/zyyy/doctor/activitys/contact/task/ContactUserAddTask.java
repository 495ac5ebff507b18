/*
 * Adds one member to the user's contact group by sending the member id to the server, then calls
 * back the screen that started it. setMemberId supplies the id as the list parameter beside the
 * hospital id. Nothing from the server reply is read: parseResult always returns an empty string,
 * and onSuccess uses the call only as the signal to notify the target.
 */
package zj.health.zyyy.doctor.activitys.contact.task;

import zj.health.zyyy.doctor.R;
import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.contact.ContactDeptDoctorSearchActivity;
import zj.health.zyyy.doctor.activitys.contact.ContactDetailActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class ContactUserAddTask extends RequestCallBackAdapter implements ListPagerRequestListener {

  private AppHttpPageRequest pageRequest;

  public ContactUserAddTask(Activity activity, Object object) {
    super(activity, object);
    pageRequest = new AppHttpPageRequest(activity, this);
    pageRequest.setApiName("api.contact.group.member.add");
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

  public ContactUserAddTask setMemberId(long id) {
    // The id is wrapped in a one-element JSON array under the list key.
    JSONArray ids = new JSONArray();
    ids.put(id);
    pageRequest.add("list", ids);
    return this;
  }

  @Override public int getPageLimit() {
    return -1;
  }

  @Override public int getStartIndex() {
    return R.string.contact_user_add_success;
  }

  @Override public Object parseResponse(JSONObject result) {
    return parseData(result);
  }

  @Override public void onSuccess(Object data) {
    onAddResult((String) data);
  }

  public void onAddResult(String result) {
    // A ContactDeptDoctorSearchActivity target gets onContactAdded(0); any other target is cast to
    // ContactDetailActivity, so a target of a third type throws ClassCastException.
    if (getTarget() instanceof ContactDeptDoctorSearchActivity) {
      ContactDeptDoctorSearchActivity target = (ContactDeptDoctorSearchActivity) getTarget();
      target.onContactAdded(0);
    } else {
      ContactDetailActivity target = (ContactDetailActivity) getTarget();
      target.finishWithUpdate();
    }
  }

  public String parseData(JSONObject result) {
    return parseResult(result);
  }

  /**
   * Ignores the response entirely and always returns an empty string.
   */
  public static String parseResult(JSONObject result) {
    return "";
  }
}
