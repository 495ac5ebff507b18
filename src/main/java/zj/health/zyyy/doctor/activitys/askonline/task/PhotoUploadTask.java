package zj.health.zyyy.doctor.activitys.askonline.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpFileRequest;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.askonline.AskOnlineDoctorApplyActivity;
import zj.health.zyyy.doctor.activitys.askonline.model.PhotoSubmitModel;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.util.ParseUtil;

/**
 * The result is the list of failed uploads. An empty list means nothing in "fail_info_list" was
 * parsed.
 */
public class PhotoUploadTask extends RequestCallBackAdapter implements ListPagerRequestListener {

	private AppHttpFileRequest request;

	@Override
	public Object parseResponse(JSONObject paramJSONObject) {
		return parseFailures(paramJSONObject);
	}

	@Override
	public void onSuccess(Object paramObject) {
		showUploadFailures((ArrayList) paramObject);
	}

	public PhotoUploadTask(Activity paramActivity, Object paramObject) {
		super(paramActivity, paramObject);
		this.request = new AppHttpFileRequest(paramActivity, this);
		this.request.setApiName("api.file.upload");
		this.request.add("hospital_id", AppConfig.getInstance(paramActivity).getProperty("hospital_id"));
	}

	/**
	 * attachment_count is set to 1 on every call, so the task is built for a single file.
	 */
	public PhotoUploadTask addFile(File paramFile) {
		this.request.add("attachment_count", Integer.valueOf(1));
		this.request.addFile(paramFile);
		return this;
	}

	@Override
	public void refresh() {
		// refresh and loadMore both make the same call.
		this.request.request();
	}

	@Override
	public void loadMore() {
		this.request.request();
	}

	/**
	 * Only an AskOnlineDoctorApplyActivity target receives the failures; for any other target they
	 * are dropped.
	 */
	public void showUploadFailures(ArrayList<PhotoSubmitModel> paramArrayList) {
		if ((getTarget() instanceof AskOnlineDoctorApplyActivity))
			((AskOnlineDoctorApplyActivity) getTarget()).showPhoto(paramArrayList);
	}

	public ArrayList<PhotoSubmitModel> parseFailures(JSONObject paramJSONObject) {

		JSONArray localJSONArray = paramJSONObject.optJSONArray("fail_info_list");
		ArrayList localArrayList = new ArrayList();
		ParseUtil.parseList(localArrayList, localJSONArray, PhotoSubmitModel.class);
		return localArrayList;

	}

	/**
	 * A single upload, so paging never continues.
	 */
	@Override
	public boolean hasMore() {
		return false;
	}

}
