/*
 * Fetches one faculty's detail and passes it to RegisterFacultyMainActivity. It uses the paging
 * request but acts as a single non-paged call: page limit -1, start index 0, hasMore false and an
 * empty loadMore, so only refresh sends a request. parseModel builds the model from the nested
 * model object, then copies the morning and afternoon availability flags and time labels from the
 * top level.
 */
package zj.health.zyyy.doctor.activitys.register.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.register.RegisterFacultyMainActivity;
import zj.health.zyyy.doctor.activitys.register.model.RegisterFacultyModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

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
      pageRequest.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
	}

	public RegisterFacultyInfoTask setFacultyId(long facultyId)
	{
      // The key here is facultyId, unlike the id key used by the list task.
      pageRequest.add("facultyId", Long.valueOf(facultyId));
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
	 * The target must be a RegisterFacultyMainActivity; any other container throws
	 * ClassCastException.
	 */
	public void showModel(RegisterFacultyModel model) {
      ((RegisterFacultyMainActivity)getTarget()).showFacultyInfo(model);
	}

	public RegisterFacultyModel parseModel(JSONObject json) {
      RegisterFacultyModel model = new RegisterFacultyModel(json.optJSONObject("model"));
      // optBoolean gives false when morning or afternoon is missing, so that slot reads as
      // unavailable.
      model.time1Available = json.optBoolean("morning");
      model.time1Label = json.optString("m_time");
      model.time2Available = json.optBoolean("afternoon");
      model.time2Label = json.optString("a_time");
      return model;
	}


}
