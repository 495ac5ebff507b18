/*
 * Maps a bed appointment detail onto strings. preDay comes from "pre_day" and is kept as text, not
 * a number, and each missing key leaves an empty string.
 */
package zj.health.zyyy.doctor.activitys.patient.model;

import org.json.JSONObject;

/**
 * Detail of a bed appointment.
 */
public class OperationBedModel {
	public String faculty;
	public String status;
	public String bedType;
	public String checkinTime;
	public String preDay;

	public OperationBedModel(JSONObject json) {
		faculty = json.optString("faculty");
		status = json.optString("status");
		bedType = json.optString("bed_type");
		checkinTime = json.optString("checkin_time");
		preDay = json.optString("pre_day");
	}
}
