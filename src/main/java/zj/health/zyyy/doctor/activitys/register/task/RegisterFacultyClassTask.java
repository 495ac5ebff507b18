/*
 * Loads pages of today's faculty list for one hospital and appends each parsed page to whichever
 * of two fragment types is the target. The constructor fixes the API name and hospital_id, and
 * setFacultyId adds the id to the same request. refresh, loadMore and hasMore pass straight to the
 * paging request. Each response goes from parseResponse to parseList, and onSuccess hands the list
 * to showList.
 */
package zj.health.zyyy.doctor.activitys.register.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.myPatient.RegisterNextFacultyClassLsitFragment;
import zj.health.zyyy.doctor.activitys.register.RegisterFacultyClassListFragment;
import zj.health.zyyy.doctor.activitys.register.model.RegisterFacultyModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

public class RegisterFacultyClassTask
		extends RequestCallBackAdapter
		implements ListPagerRequestListener
{
	private AppHttpPageRequest pageRequest;

	@Override
	public Object parseResponse(JSONObject json)
	{
		return parseList(json);
	}

	@Override
	public void onSuccess(Object result)
	{
		// The unchecked cast relies on parseResponse having built an ArrayList of
		// RegisterFacultyModel.
		showList((ArrayList<RegisterFacultyModel>) result);
	}

	public RegisterFacultyClassTask(Activity activity, Object container)
	{
		super(activity, container);
		pageRequest = new AppHttpPageRequest(activity, this);
		pageRequest.setApiName("api.faculty.get_today_faculty_list");
		pageRequest.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
	}

	public RegisterFacultyClassTask setFacultyId(long facultyId)
	{
		// The id goes out under the key id, while the detail task uses facultyId.
		pageRequest.add("id", Long.valueOf(facultyId));
		return this;
	}

	@Override
	public void refresh()
	{
		pageRequest.requestFirstPage();
	}

	@Override
	public void loadMore()
	{
		pageRequest.request();
	}

	@Override
	public boolean hasMore()
	{
		return pageRequest.hasMore();
	}

	public void showList(ArrayList<RegisterFacultyModel> list) {
		// A target of any other type is skipped, so the page is dropped without an error.
		if ((getTarget() instanceof RegisterFacultyClassListFragment)) ((RegisterFacultyClassListFragment)getTarget()).appendItems(list);
		else if ((getTarget() instanceof RegisterNextFacultyClassLsitFragment)) ((RegisterNextFacultyClassLsitFragment)getTarget()).appendItems(list);
	}

	public ArrayList<RegisterFacultyModel> parseList(JSONObject json) {
		// optJSONArray yields null when list is absent or not an array, and that null is passed on
		// to ParseUtil.parseList.
		JSONArray listJson = json.optJSONArray("list");
		ArrayList list = new ArrayList();
		ParseUtil.parseList(list, listJson, RegisterFacultyModel.class);
		return list;
	}
   
}
