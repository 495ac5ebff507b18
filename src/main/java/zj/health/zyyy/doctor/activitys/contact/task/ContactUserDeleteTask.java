/*
 * Removes one member from the user's contact group on the server and, once that succeeds, from the
 * local ContactDB before closing the detail screen. setMemberId sends the id as a one-element list
 * and also keeps it in memberId, because the local delete happens later in onDeleteResult.
 * parseResult always returns an empty string, so reaching onSuccess is the only signal used.
 */
package zj.health.zyyy.doctor.activitys.contact.task;

import zj.health.zyyy.doctor.R;
import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.contact.ContactDetailActivity;
import zj.health.zyyy.doctor.db.ContactDB;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class ContactUserDeleteTask extends RequestCallBackAdapter
    implements ListPagerRequestListener {

  private AppHttpPageRequest pageRequest;
  /**
   * Set only by setMemberId; if that call is skipped it stays 0 and the local delete runs with 0.
   */
  private long memberId;

  public ContactUserDeleteTask(Activity activity, Object object) {
    super(activity, object);
    pageRequest = new AppHttpPageRequest(activity, this);
    pageRequest.setApiName("api.contact.group.member.delete");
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

  public ContactUserDeleteTask setMemberId(long id) {
    this.memberId = id;
    JSONArray ids = new JSONArray();
    ids.put(id);
    pageRequest.add("list", ids);
    return this;
  }

  @Override public int getPageLimit() {
    return R.string.contact_user_deleting;
  }

  @Override public int getStartIndex() {
    return R.string.contact_user_delete_success;
  }

  @Override public Object parseResponse(JSONObject result) {
    return parseData(result);
  }

  @Override public void onSuccess(Object data) {
    onDeleteResult((String) data);
  }

  public void onDeleteResult(String result) {
    // The target must be a ContactDetailActivity or this cast throws.
    ContactDetailActivity target = (ContactDetailActivity) getTarget();
    // The local row is removed only after the server call succeeds, and before flagE is set and
    // the screen is finished.
    ContactDB.delete(activity, memberId);
    AppContext.flagE = true;
    target.finishWithDelete();
  }

  public String parseData(JSONObject result) {
    return parseResult(result);
  }

  public static String parseResult(JSONObject result) {
    return "";
  }
}
