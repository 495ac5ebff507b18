/*
 * Maps one disease history entry from a reply object. Every field is read with optString, so a
 * missing key gives an empty string rather than null.
 */
package zj.health.zyyy.doctor.activitys.patient.model;

import org.json.JSONObject;

/**
 * A disease history row.
 */
public class ListItemMedicalHistory {
	public String name;
	public String detail;
	public String time;
	public String status;
	public String type;

	public ListItemMedicalHistory(JSONObject json) {
		name = json.optString("name");
		detail = json.optString("detail");
		time = json.optString("time");
		status = json.optString("status");
		type = json.optString("type");
	}
}
