package zj.health.zyyy.doctor.activitys.nurse.model;

import org.json.JSONObject;

/**
 * A critical illness guide: the list text, the illness name and the page to open.
 */
public class NurseStepModel {
	public String key;
	public String illnessName;
	public String url;

	public NurseStepModel(JSONObject json) {
		key = json.optString("key");
		illnessName = json.optString("illness_name");
		url = json.optString("url");
	}
}
