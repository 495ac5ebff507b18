package zj.health.zyyy.doctor.activitys.patient.model;

import org.json.JSONObject;

/**
 * A discomfort record row; newFlag "1" marks a new record.
 */
public class ListItemDiscomfort {
	public long id;
	public String date;
	public String content;
	public String newFlag;

	public ListItemDiscomfort(JSONObject json) {
		id = json.optLong("id");
		date = json.optString("date");
		content = json.optString("content");
		newFlag = json.optString("new_flag");
	}
}
