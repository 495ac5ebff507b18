/*
 * Holds one flag string per record button, read from action1_status through action4_status. The
 * values stay as the server sends them, and a missing key gives an empty string.
 */
package zj.health.zyyy.doctor.activitys.patient.model;

import org.json.JSONObject;

/**
 * Flags of new records on the four record buttons.
 */
public class PatientDisStatusModel {
	public String action1Status;
	public String action2Status;
	public String action3Status;
	public String action4Status;

	public PatientDisStatusModel(JSONObject json) {
		action1Status = json.optString("action1_status");
		action2Status = json.optString("action2_status");
		action3Status = json.optString("action3_status");
		action4Status = json.optString("action4_status");
	}
}
