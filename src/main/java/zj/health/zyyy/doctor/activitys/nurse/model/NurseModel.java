/*
 * Carries one nurse record parsed from a JSON object, mapping snake_case keys such as
 * admission_date and work_tel onto fields.
 */
package zj.health.zyyy.doctor.activitys.nurse.model;

import org.json.JSONObject;

/**
 * A nurse found by name; expanded is set by the client.
 */
public class NurseModel {
	public String number;
	public String name;
	public String unit;
	public String admissionDate;
	public String position;
	public String level;
	public String workTel;
	/**
	 * The constructor never fills this, so every parsed nurse starts with false.
	 */
	public boolean expanded;

	public NurseModel(JSONObject json) {
		number = json.optString("number");
		name = json.optString("name");
		unit = json.optString("unit");
		admissionDate = json.optString("admission_date");
		position = json.optString("position");
		level = json.optString("level");
		workTel = json.optString("work_tel");
	}
}
