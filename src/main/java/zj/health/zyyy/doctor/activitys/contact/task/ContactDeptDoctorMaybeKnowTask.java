/*
 * Loads department doctors page by page and appends them to a ContactUserFacultyFragment. refresh
 * requests the first page and loadMore the next, with the hospital id fixed in the constructor.
 * parseList turns the response list into ListItemSearchUserModel rows marked type 1. When the
 * pager reports page 2, parseList first inserts a header model whose only field set here is the
 * localized label. onSuccess passes the finished list to the target fragment.
 */
package zj.health.zyyy.doctor.activitys.contact.task;

import zj.health.zyyy.doctor.R;
import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.contact.ContactUserFacultyFragment;
import zj.health.zyyy.doctor.model.ListItemSearchUserModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class ContactDeptDoctorMaybeKnowTask extends RequestCallBackAdapter
    implements ListPagerRequestListener {

  private AppHttpPageRequest pageRequest;

  public ContactDeptDoctorMaybeKnowTask(Activity activity, Object object) {
    super(activity, object);
    pageRequest = new AppHttpPageRequest(activity, this);
    pageRequest.setApiName("api.get.depart.doctor.new");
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
    showList((ArrayList<ListItemSearchUserModel>) data);
  }

  /**
   * True while the pager's page counter is 1.
   */
  public boolean isFirstPage() {
    return pageRequest.getPage() == 1;
  }

  @Override public int getPageLimit() {
    return 0;
  }

  public void showList(ArrayList<ListItemSearchUserModel> list) {
    // The target must be a ContactUserFacultyFragment or this cast throws.
    ContactUserFacultyFragment object = (ContactUserFacultyFragment) getTarget();
    object.addItems(list);
  }

  public ArrayList<ListItemSearchUserModel> parseData(JSONObject result) {
    return parseList(result);
  }

  public ArrayList<ListItemSearchUserModel> parseList(JSONObject result) {
    // A missing or empty list does not stop the page-2 header, so that page can hold only the
    // label row.
    JSONArray list = result.optJSONArray("list");
    ArrayList<ListItemSearchUserModel> items = new ArrayList();
    // On page 2 a header item with a label text is put in front of the doctors
    if (pageRequest.getPage() == 2) {
      // Made with the no-argument constructor, so only name is filled in here; type is left as
      // that constructor sets it, unlike the doctor rows forced to 1.
      ListItemSearchUserModel model = new ListItemSearchUserModel();
      model.name = AppContext.getInstance().getString(R.string.contact_maybe_know);
      items.add(model);
    }
    if (null != list && list.length() > 0) {
      int len = list.length();
      for (int i = 0; i < len; i++) {
        ListItemSearchUserModel model = new ListItemSearchUserModel(list.optJSONObject(i));
        model.type = 1;
        items.add(model);
      }
    }
    return items;
  }
}
