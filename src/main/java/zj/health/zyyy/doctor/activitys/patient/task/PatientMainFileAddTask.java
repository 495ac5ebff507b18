/*
 * Uploads one patient file and hands the server's copy of it, as a PatientFileModel, to whichever
 * screen started the upload. The constructor fixes the API name and hospital id, setParams adds
 * the per-upload fields and the file, and refresh or loadMore sends the request. parseResponse
 * builds the model from the response's "file" object and stamps it with the type given to
 * setParams. onSuccess then passes that model to showModel, which picks the callback by the
 * target's runtime class.
 */
package zj.health.zyyy.doctor.activitys.patient.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpFileRequest;

import java.io.File;

import org.json.JSONObject;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.RequestCallBackAdapter;
import zj.health.zyyy.doctor.activitys.patient.PatientInfoMainActivity;
import zj.health.zyyy.doctor.activitys.patient.model.PatientFileModel;
import zj.health.zyyy.doctor.activitys.patient.shouxie.TuyaFingerActivity;
import zj.health.zyyy.doctor.activitys.patient.shouxie.TuyaPanActivity;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;

/**
 * 上传病人文件
 *
 */
public class PatientMainFileAddTask extends RequestCallBackAdapter implements ListPagerRequestListener {
	private AppHttpFileRequest request;

	@Override
	public Object parseResponse(JSONObject json) {
		return parseModel(json);
	}

	@Override
	public void onSuccess(Object data) {
		showModel((PatientFileModel) data);
	}

	public PatientMainFileAddTask(Activity activity, Object target) {
		super(activity, target);
		request = new AppHttpFileRequest(activity, this);
		request.setApiName("api.patient.add.file");
		request.add("hospital_id", AppConfig.getInstance(activity).getProperty("hospital_id"));
	}

    /**
     * Kept only so parseModel can copy it onto the parsed model; it stays null until setParams
     * runs.
     */
    String fileType;
	/**
	 * Call before refresh(): parseModel reads fileType, and only the params and file added by then go
	 * out with the request. Returns this for chaining.
	 */
	public PatientMainFileAddTask setParams(String bah, String babyid, String size, String type, File photo) {
        fileType = type;
        request.add("type", type);
        // Fixed at 1 because setParams attaches exactly one file.
        request.add("file_count", 1);

		request.add("bah", bah);
		request.add("baby_id", babyid);
		request.add("size", size);
        request.addFile(photo);
		return this;
	}


	@Override
	public void refresh() {
		request.request();
	}

	@Override
	public void loadMore() {
		// There is no next page, so this sends the same upload again; hasMore reports false.
		request.request();
	}

	@Override
	public boolean hasMore() {
		return false;
	}

	public void showModel(PatientFileModel model) {
        // Dispatch goes by the target's runtime class. PatientInfoMainActivity gets onFileAdded
        // and both Tuya activities get onUploadSuccess. Any other target gets nothing, and no
        // error is raised.
        if(getTarget() instanceof PatientInfoMainActivity) {
            PatientInfoMainActivity activity = (PatientInfoMainActivity) getTarget();
            activity.onFileAdded(model);
        } else if(getTarget() instanceof TuyaFingerActivity) {
            TuyaFingerActivity activity = (TuyaFingerActivity) getTarget();
            activity.onUploadSuccess(model);
        } else if(getTarget() instanceof TuyaPanActivity) {
            TuyaPanActivity activity = (TuyaPanActivity) getTarget();
            activity.onUploadSuccess(model);
        }
	}

	public PatientFileModel parseModel(JSONObject json) {
		// optJSONObject yields null when "file" is missing or not an object, and that null goes
		// straight to the model constructor.
		JSONObject pic = json.optJSONObject("file");
		PatientFileModel model = new PatientFileModel(pic);
        model.type = fileType;
        return model;
	}
}
