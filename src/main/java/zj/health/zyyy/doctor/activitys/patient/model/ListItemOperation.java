package zj.health.zyyy.doctor.activitys.patient.model;

import org.json.JSONObject;

/**
 * An operation record: what the doctor did for the patient.
 */
public class ListItemOperation {
	public String type;
	public String name;
	public String date;
	public long contentId;
	public String checkName;

	public ListItemOperation(JSONObject json) {
		type = json.optString("type");
		name = json.optString("name");
		date = json.optString("date");
		contentId = json.optLong("content_id");
		checkName = json.optString("check_name");
	}
}
