/*
 * Pages through the record list for one patient and appends each page to
 * PatientRecodeListFragment. The constructor sets the hospital id and API name, and setQuery adds
 * bah and his_zyxh. refresh then requests the first page, while loadMore asks for the next. Each
 * response's "list" array becomes an ArrayList of PatientRecodeModel, which onSuccess hands to
 * showList.
 */
package zj.health.zyyy.doctor.activitys.patient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.PatientRecodeListFragment;
import zj.health.zyyy.doctor.activitys.patient.model.PatientRecodeModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

/**
 * 查询病程记录列表
 *
 */
public class PatientRecodeTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpPageRequest request;

	@Override
	public Object parseResponse(JSONObject json) {
		return parseList(json);
	}

	@Override
	public void onSuccess(Object data) {
		// This unchecked cast matches the ArrayList of PatientRecodeModel that parseList returns.
		showList((ArrayList<PatientRecodeModel>) data);
	}

	public PatientRecodeTask(Activity activity, Object target) {
		super(activity, target);
		request = new AppHttpPageRequest(activity, this);
		// hospital_id is added before the API name is set, the reverse of the sibling tasks; both
		// are in place before any request is sent.
		request.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
		request.setApiName("api.bcjl.list.2013");
	}

	/**
	 * bah and his_zyxh are both sent as query parameters. Returns this for chaining before refresh().
	 */
	public PatientRecodeTask setQuery(String bah,String his_zyxh) {
		request.add("bah", bah);
        request.add("his_zyxh", his_zyxh);
		return this;
	}

	@Override
	public void refresh() {
		request.requestFirstPage();
	}

	@Override
	public void loadMore() {
		request.request();
	}

	@Override
	public boolean hasMore() {
		return request.hasMore();
	}

	public void showList(ArrayList<PatientRecodeModel> patientRecodeModels) {
		// A target of any type other than PatientRecodeListFragment throws ClassCastException
		// here.
		PatientRecodeListFragment fragment = (PatientRecodeListFragment) getTarget();
		fragment.appendItems(patientRecodeModels);
	}

	public ArrayList<PatientRecodeModel> parseList(JSONObject json) {
		// A missing "list" key yields null from optJSONArray, and that null is passed on to
		// ParseUtil.
		JSONArray array = json.optJSONArray("list");
		ArrayList<PatientRecodeModel> list = new ArrayList<PatientRecodeModel>();
		ParseUtil.parseList(list, array, PatientRecodeModel.class);
		return list;
	}
}
