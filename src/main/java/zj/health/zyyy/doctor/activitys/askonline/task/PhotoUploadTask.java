/*
 * Uploads one file along with the hospital id and reports back the entries that the server returns
 * under "fail_info_list". The constructor creates a file request with this object as its callback.
 * addFile must be called before refresh or loadMore, and both of those just send the request. The
 * parsed PhotoSubmitModel list goes to AskOnlineDoctorApplyActivity.showPhoto, even when it is
 * empty.
 */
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

public class PhotoUploadTask extends RequestCallBackAdapter implements ListPagerRequestListener {

	private AppHttpFileRequest request;

	@Override
	public Object parseResponse(JSONObject response) {
		return parseFailures(response);
	}

	@Override
	public void onSuccess(Object result) {
		showUploadFailures((ArrayList) result);
	}

	public PhotoUploadTask(Activity activity, Object target) {
		super(activity, target);
		this.request = new AppHttpFileRequest(activity, this);
		this.request.setApiName("api.file.upload");
		this.request.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
	}

	public PhotoUploadTask addFile(File file) {
		// attachment_count is fixed at 1, matching the single file this call adds.
		this.request.add("attachment_count", Integer.valueOf(1));
		this.request.addFile(file);
		return this;
	}

	@Override
	public void refresh() {
		this.request.request();
	}

	@Override
	public void loadMore() {
		this.request.request();
	}

	public void showUploadFailures(ArrayList<PhotoSubmitModel> failures) {
		// A target of any other class gets no callback, and the parsed list is dropped.
		if ((getTarget() instanceof AskOnlineDoctorApplyActivity))
			((AskOnlineDoctorApplyActivity) getTarget()).showPhoto(failures);
	}

	public ArrayList<PhotoSubmitModel> parseFailures(JSONObject response) {

		JSONArray list = response.optJSONArray("fail_info_list");
		ArrayList failures = new ArrayList();
		ParseUtil.parseList(failures, list, PhotoSubmitModel.class);
		return failures;

	}

	@Override
	public boolean hasMore() {
		// A single upload has no further pages.
		return false;
	}

}
