package zj.health.zyyy.doctor.activitys.askonline.model;

import org.json.JSONObject;

/**
 * An uploaded file: path is sent back to the server, url is shown.
 */
public class PhotoSubmitModel {
	public String path;
	public String url;

	public PhotoSubmitModel(JSONObject json) {
		path = json.optString("path");
		url = json.optString("url");
	}
}
