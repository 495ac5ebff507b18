/*
 * Requests api.get.code for one phone number and tells RegisterFacultyMainActivity when the call
 * succeeds. setPhone adds the phone to the request the constructor set up with the API name and
 * hospital_id, and refresh sends it once. The paging methods report a single page with nothing
 * more to load. On success, parseCaptcha's result goes through onSuccess to onCaptchaSent.
 */
package zj.health.zyyy.doctor.activitys.register.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.register.RegisterFacultyMainActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

public class RegisterGetCaptchaTask
  extends RequestCallBackAdapter
  implements ListPagerRequestListener
{
  private AppHttpPageRequest pageRequest;

  @Override
  public Object parseResponse(JSONObject json)
  {
    return parseCaptcha(json);
  }

  @Override
  public void onSuccess(Object result) {
    showCaptchaMessage((String)result);
  }

  public RegisterGetCaptchaTask(Activity activity, Object container)
  {
      super(activity, container);
      pageRequest = new AppHttpPageRequest(activity, this);
      pageRequest.setApiName("api.get.code");
      pageRequest.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
  }

  public RegisterGetCaptchaTask setPhone(String phone)
  {
    pageRequest.add("phone", phone);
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
   * The target must be a RegisterFacultyMainActivity, or the cast throws ClassCastException.
   */
  public void showCaptchaMessage(String captcha)
  {
    ((RegisterFacultyMainActivity)getTarget()).onCaptchaSent(captcha);
  }

  /**
   * The response body is not read, so onCaptchaSent gets the same value whatever the server
   * returns.
   */
  public String parseCaptcha(JSONObject json) {
    return "";
  }

  
}
