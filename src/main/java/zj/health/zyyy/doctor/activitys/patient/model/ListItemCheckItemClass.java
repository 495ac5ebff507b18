package zj.health.zyyy.doctor.activitys.patient.model;

import org.json.JSONObject;

/**
 * A check item; selected is set by the client.
 */
public class ListItemCheckItemClass {
	public long code;
	public String name;
	public boolean selected;

	public ListItemCheckItemClass(JSONObject json) {
		code = json.optLong("code");
		name = json.optString("name");
	}
}
