package zj.health.zyyy.doctor.activitys.askonline.model;

import org.json.JSONObject;

/**
 * A position (title) a doctor can apply with; selected is set by the client.
 */
public class ListItemPosition {
	public long id;
	public String name;
	public boolean selected;

	public ListItemPosition(JSONObject json) {
		id = json.optLong("id");
		name = json.optString("name");
	}
}
