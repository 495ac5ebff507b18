/*
 * Fetches one contact member's details with a single, non-paged request and binds them into a
 * ContactDetailActivity. setId or setIdAndTemp adds the member id before the request is sent;
 * refresh and loadMore both resend the same request, and hasMore is always false. tempFlag, set
 * only by setIdAndTemp, decides whether the base class progress hooks run. The member object from
 * the response becomes a ContactDetailModel passed to bindDetail.
 */
package zj.health.zyyy.doctor.activitys.contact.task;

import android.app.Activity;
import android.os.Message;

import com.yaming.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.contact.ContactDetailActivity;
import zj.health.zyyy.doctor.model.ContactDetailModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class ContactDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {

  private AppHttpRequest pageRequest;
  /**
   * Stays 0 unless setIdAndTemp gives a nonzero flag; at 0 neither onStart nor hideProgress
   * reaches the base class.
   */
  private int tempFlag;

  public ContactDetailTask(Activity activity, Object object) {
    super(activity, object);
    pageRequest = new AppHttpRequest(activity, this);
    pageRequest.setApiName("api.contact.member.detail");
    pageRequest.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
  }

  public ContactDetailTask setIdAndTemp(long id, int flag) {
    pageRequest.add("id", id);
    pageRequest.add("temp", flag);
    tempFlag = flag;
    return this;
  }

  /**
   * Sends the same id under both id and zyyy_id and leaves tempFlag untouched, so this path shows
   * no progress.
   */
  public ContactDetailTask setId(long id) {
    pageRequest.add("id", id);
    pageRequest.add("zyyy_id", id);
    return this;
  }

  // Without a temp flag the request runs silently
  @Override public void onStart() {
    if (tempFlag != 0) {
      super.onStart();
    }
  }

  @Override public void hideProgress(Message message) {
    if (tempFlag != 0) {
      super.hideProgress(message);
    }
  }

  @Override public void refresh() {
    pageRequest.request();
  }

  @Override public void loadMore() {
    pageRequest.request();
  }

  @Override public boolean hasMore() {
    return false;
  }

  @Override public Object parseResponse(JSONObject result) {
    return parseData(result);
  }

  @Override public void onSuccess(Object data) {
    showDetail((ContactDetailModel) data);
  }

  public void showDetail(ContactDetailModel detail) {
    ContactDetailActivity object = (ContactDetailActivity) getTarget();
    object.bindDetail(detail);
  }

  public ContactDetailModel parseData(JSONObject result) {
    return parseDetail(result);
  }

  public static ContactDetailModel parseDetail(JSONObject result) {
    // optJSONObject gives null when member is missing, and that null goes straight into the model
    // constructor.
    JSONObject detail = result.optJSONObject("member");
    return new ContactDetailModel(detail);
  }
}
