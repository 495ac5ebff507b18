package zj.health.zyyy.doctor.activitys.user.model;

import org.json.JSONObject;

/**
 * A hospital of the login hospital list.
 */
public class ListItemHospitalModel {
	public long id;
	public String name;

	public ListItemHospitalModel(JSONObject json) {
		id = json.optLong("id");
		name = json.optString("name");
	}
}
