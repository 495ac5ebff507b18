package zj.health.zyyy.doctor.model;

import org.json.JSONObject;

/**
 * An id and name row (medical groups).
 */
public class ListItemNameModel {
	public long id;
	public String name;

	public ListItemNameModel(JSONObject json) {
		id = json.optLong("id");
		name = json.optString("name");
	}
}
