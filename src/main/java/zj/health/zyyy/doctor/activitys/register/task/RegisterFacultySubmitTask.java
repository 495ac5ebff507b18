/*
 * Submits a registration the doctor makes for a patient and reports the result to
 * RegisterFacultyMainActivity. Like the detail task, it is a single non-paged request:
 * setSubmitParams adds the seven fields to the request the constructor set up, and refresh sends
 * it once. loadMore does nothing and hasMore is false. The response's list object is wrapped in a
 * RegisterSubmitModel and passed to onSubmitSuccess.
 */
package zj.health.zyyy.doctor.activitys.register.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.register.RegisterFacultyMainActivity;
import zj.health.zyyy.doctor.activitys.register.model.RegisterSubmitModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class RegisterFacultySubmitTask
  extends RequestCallBackAdapter
  implements ListPagerRequestListener
{
  private AppHttpPageRequest pageRequest;

  @Override
  public Object parseResponse(JSONObject json)
  {
    return parseResult(json);
  }

  @Override
  public void onSuccess(Object result)
  {
    showResult((RegisterSubmitModel)result);
  }

  public RegisterFacultySubmitTask(Activity activity, Object container)
  {
      super(activity, container);
      pageRequest = new AppHttpPageRequest(activity, this);
      pageRequest.setApiName("api.order.number.doctor.regesit.for.patient");
      pageRequest.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
  }

  /**
   * The arguments map in order to faculty_id, schedul_date, name, sex, treatement_card, phone and
   * captcha; facultyId is boxed as a Long.
   */
  public RegisterFacultySubmitTask setSubmitParams(long facultyId, String scheduldDate, String username, String sex, String card, String telephone, String yanzheng)
  {
      pageRequest.add("faculty_id", Long.valueOf(facultyId));
      pageRequest.add("schedul_date", scheduldDate);
      pageRequest.add("name", username);
      pageRequest.add("sex", sex);
      pageRequest.add("treatement_card", card);
      pageRequest.add("phone", telephone);
      pageRequest.add("captcha", yanzheng);
      return this;
  }

  @Override
  public int getPageLimit()
  {
    return -1;
  }

  @Override
  public int getStartIndex()
  {
    return 0;
  }

  @Override
  public void refresh()
  {
    pageRequest.request();
  }

  @Override
  public void loadMore()
  {
  }

  @Override
  public boolean hasMore()
  {
    return false;
  }

  /**
   * The cast assumes the container is a RegisterFacultyMainActivity; any other type throws
   * ClassCastException.
   */
  public void showResult(RegisterSubmitModel model)
  {
    ((RegisterFacultyMainActivity)getTarget()).onSubmitSuccess(model);
  }

  public RegisterSubmitModel parseResult(JSONObject json)
  {
    // optJSONObject yields null when list is missing or not an object, and that null goes straight
    // to the RegisterSubmitModel constructor.
    RegisterSubmitModel model = new RegisterSubmitModel(
      json.optJSONObject("list"));
    return model;
  }


}
