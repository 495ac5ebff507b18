package zj.health.zyyy.doctor.model;

import org.json.JSONObject;

/**
 * A security question of the sign-password lock.
 */
public class PatientLockQuestionModel {
	public int id;
	public String question;

	public PatientLockQuestionModel(JSONObject json) {
		id = json.optInt("id");
		question = json.optString("question");
	}
}
