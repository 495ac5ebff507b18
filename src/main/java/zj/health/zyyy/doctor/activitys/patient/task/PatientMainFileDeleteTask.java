/*
 * Deletes one patient file by id, then notifies PatientInfoMainActivity through onFileDeleted. The
 * constructor sets the API name and hospital id, setId adds the file id, and refresh sends the
 * request as a first page. The response body is not read: parseResult returns an empty string,
 * which onSuccess passes on.
 */
package zj.health.zyyy.doctor.activitys.patient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpPageRequest;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.PatientInfoMainActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

/**
 * 删除病人文件
 *
 */
public class PatientMainFileDeleteTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpPageRequest request;

	@Override
	public Object parseResponse(JSONObject json) {
		return parseResult(json);
	}

	@Override
	public void onSuccess(Object data) {
		showDeleteResult((String) data);
	}

	public PatientMainFileDeleteTask(Activity activity, Object target) {
		super(activity, target);
		request = new AppHttpPageRequest(activity, this);
		request.setApiName("api.patient.delete.file");
		request.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
	}

	/**
	 * Id of the file to delete. Returns this so it can chain before refresh().
	 */
	public PatientMainFileDeleteTask setId(long id) {
		request.add("id", id);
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

	public void showDeleteResult(String s) {
		// The target must be a PatientInfoMainActivity; any other type makes this cast throw
		// ClassCastException.
		PatientInfoMainActivity activity = (PatientInfoMainActivity) getTarget();
        activity.onFileDeleted(s);
	}

	public String parseResult(JSONObject json) {
		// json is ignored, so onFileDeleted receives an empty string on every success.
		return "";
	}
}
