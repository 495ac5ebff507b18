package zj.health.zyyy.doctor.activitys.register.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.register.RegisterFacultyMainActivity;
import zj.health.zyyy.doctor.activitys.register.model.RegisterFacultyModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

/**
 * Single-object request for api.faculty.get_faculty_detail. Paging is turned off through the
 * overrides below.
 */
public class RegisterFacultyInfoTask
  extends RequestCallBackAdapter
  implements ListPagerRequestListener
{

	private AppHttpPageRequest pageRequest;

	@Override
	public Object parseResponse(JSONObject json)
	{
		return parseModel(json);
	}

	@Override
	public void onSuccess(Object result)
	{
		showModel((RegisterFacultyModel)result);
	}

	public RegisterFacultyInfoTask(Activity activity, Object container)
	{
      super(activity, container);
      pageRequest = new AppHttpPageRequest(activity, this);
      pageRequest.setApiName("api.faculty.get_faculty_detail");
      pageRequest.addParam("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
	}

	public RegisterFacultyInfoTask setFacultyId(long facultyId)
	{
      // The server key here is "facultyId", while RegisterFacultyClassTask sends "id".
      pageRequest.addParam("facultyId", Long.valueOf(facultyId));
      return this;
	}

	@Override
	public int getPageSize()
	{
      // -1 page size, start index 0 and hasMore false make this a one-shot request with no further
      // pages.
      return -1;
	}

	@Override
	public int getStartIndex()
	{
      return 0;
	}

	@Override
	public void startRequest()
	{
      pageRequest.request();
	}
  
	@Override
	public void cancelRequest()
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
	public void showModel(RegisterFacultyModel model) {
      ((RegisterFacultyMainActivity)getTarget()).showFacultyInfo(model);
	}

	public RegisterFacultyModel parseModel(JSONObject json) {
      RegisterFacultyModel model = new RegisterFacultyModel(json.optJSONObject("model"));
      // Missing keys give false for morning and afternoon, and "" for the two time strings.
      model.morning = json.optBoolean("morning");
      model.morningTime = json.optString("m_time");
      model.afternoon = json.optBoolean("afternoon");
      model.afternoonTime = json.optString("a_time");
      return model;
	}


}
