/*
 * Reads one body part and its symptom from the body_name and symptom keys of a JSON object.
 */
package zj.health.zyyy.doctor.activitys.patient.model;

import org.json.JSONObject;

/**
 * A body part with its symptom.
 */
public class DiscomfortBodyModel {
	public String bodyName;
	public String symptom;

	public DiscomfortBodyModel(JSONObject json) {
		bodyName = json.optString("body_name");
		symptom = json.optString("symptom");
	}
}
