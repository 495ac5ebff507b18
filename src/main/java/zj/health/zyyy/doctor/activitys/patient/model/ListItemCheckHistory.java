/*
 * Parses one check record row from a JSON object; id comes from optLong, so a missing id becomes
 * 0, while the flags and type stay strings.
 */
package zj.health.zyyy.doctor.activitys.patient.model;

import org.json.JSONObject;

/**
 * A check record row.
 */
public class ListItemCheckHistory {
	public long id;
	public String name;
	public String date;
	public String status;
	public String photoFlag;
	public String newFlag;
	public String type;

	public ListItemCheckHistory(JSONObject json) {
		id = json.optLong("id");
		name = json.optString("name");
		date = json.optString("date");
		status = json.optString("status");
		photoFlag = json.optString("photo_flag");
		newFlag = json.optString("new_flag");
		type = json.optString("type");
	}
}
