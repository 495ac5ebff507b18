package zj.health.zyyy.doctor.model;

import org.json.JSONObject;

/**
 * A class row of a picker (follow-up template departments and templates, chronic diseases).
 * status (the selected id) is set by the client, not read from the reply.
 */
public class ListItemClassModel {
	public long id;
	public String name;
	public long status;

	public ListItemClassModel(JSONObject json) {
		id = json.optLong("id");
		name = json.optString("name");
	}
}
