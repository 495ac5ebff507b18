package zj.health.zyyy.doctor.activitys.register.model;

import org.json.JSONObject;

/**
 * A faculty (clinic) of the registration tree, with today's morning and afternoon state
 * when read from the detail reply.
 */
public class RegisterFacultyModel {
	public long id;
	public String name;
	public boolean time1Available;
	public String time1Label;
	public boolean time2Available;
	public String time2Label;

	public RegisterFacultyModel(JSONObject json) {
		id = json.optLong("id");
		name = json.optString("name");
	}
}
