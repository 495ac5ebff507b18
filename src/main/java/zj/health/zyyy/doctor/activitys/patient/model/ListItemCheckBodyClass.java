package zj.health.zyyy.doctor.activitys.patient.model;

import org.json.JSONObject;

/**
 * A body part of a check class.
 */
public class ListItemCheckBodyClass {
	public long id;
	public String name;

	public ListItemCheckBodyClass(JSONObject json) {
		id = json.optLong("id");
		name = json.optString("name");
	}
}
