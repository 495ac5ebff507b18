package zj.health.zyyy.doctor.activitys.patient.model;

import org.json.JSONObject;

/**
 * A check class or diagnosis; selected is set by the client.
 */
public class ListItemCheckClass {
	public long code;
	public String name;
	public boolean selected;

	public ListItemCheckClass(JSONObject json) {
		code = json.optLong("code");
		name = json.optString("name");
	}
}
