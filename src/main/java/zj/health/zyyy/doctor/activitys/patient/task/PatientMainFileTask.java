/*
 * Fetches a patient's file lists and binds them to PatientInfoMainActivity. setQuery adds the
 * patient keys to a paged request that already holds the API name and hospital id. refresh asks
 * for the first page and loadMore for the next. parseFileList splits the response into four lists,
 * three of PatientFileModel and one of PatientSuifangModel, and packs them into one
 * PatientFileList. onSuccess hands that object to bindFileList.
 */
package zj.health.zyyy.doctor.activitys.patient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.PatientInfoMainActivity;
import zj.health.zyyy.doctor.activitys.patient.model.PatientFileList;
import zj.health.zyyy.doctor.activitys.patient.model.PatientFileModel;
import zj.health.zyyy.doctor.activitys.patient.model.PatientSuifangModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

/**
 * 查询病人文件
 *
 */
public class PatientMainFileTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpPageRequest request;

	@Override
	public Object parseResponse(JSONObject json) {
		return parseFileList(json);
	}

	@Override
	public void onSuccess(Object data) {
		showFileList((PatientFileList) data);
	}

	public PatientMainFileTask(Activity activity, Object target) {
		super(activity, target);
		request = new AppHttpPageRequest(activity, this);
		request.setApiName("api.patient.file.list");
		request.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
	}

	/**
	 * Patient keys for the query. Returns this so it can chain before refresh().
	 */
	public PatientMainFileTask setQuery(String bah, String babyid) {
		request.add("bah", bah);
		request.add("baby_id", babyid);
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

	public void showFileList(PatientFileList patientFileList) {
		// The cast requires the target to be a PatientInfoMainActivity; another type throws
		// ClassCastException.
		PatientInfoMainActivity activity = (PatientInfoMainActivity) getTarget();
        activity.bindFileList(patientFileList);
	}

	public PatientFileList parseFileList(JSONObject json) {
		// Each list object is created here and assigned below, so all four PatientFileList fields
		// are set to non-null list objects.
		ArrayList<PatientFileModel> listPic = new ArrayList<PatientFileModel>();
		ArrayList<PatientFileModel> list = new ArrayList<PatientFileModel>();
		ArrayList<PatientFileModel> mark = new ArrayList<PatientFileModel>();
		ArrayList<PatientSuifangModel> follow = new ArrayList<PatientSuifangModel>();
		PatientFileList patientFileList = new PatientFileList();

		// optJSONArray gives null for a missing or non-array key. The keys map to fields as
		// follows: "listPic" to picList, "listLan" to lanList, "listMark" to markList and
		// "listFollow" to followList.
		JSONArray array = json.optJSONArray("listPic");
		JSONArray arrayData = json.optJSONArray("listLan");
		JSONArray arrayMark = json.optJSONArray("listMark");
		JSONArray arrayFollow = json.optJSONArray("listFollow");

		ParseUtil.parseList(follow, arrayFollow, PatientSuifangModel.class);
		ParseUtil.parseList(listPic, array, PatientFileModel.class);
		ParseUtil.parseList(list, arrayData, PatientFileModel.class);
		ParseUtil.parseList(mark, arrayMark, PatientFileModel.class);
		// The local named list holds the "listLan" entries, which is why it goes to lanList and
		// not picList.
		patientFileList.lanList = list;
		patientFileList.picList = listPic;
		patientFileList.markList = mark;
		patientFileList.followList = follow;
		return patientFileList;
	}
}
