/*
 * Maps a registration detail reply onto strings, with ghTime taken from "gh_time". No field is
 * parsed, so times and status keep the server's text and are empty when absent.
 */
package zj.health.zyyy.doctor.activitys.patient.model;

import org.json.JSONObject;

/**
 * Detail of a registration made for the patient.
 */
public class OperationAppiontmentModel {
	public String faculty;
	public String ghTime;
	public String scheduleType;
	public String status;
	public String updateTime;

	public OperationAppiontmentModel(JSONObject json) {
		faculty = json.optString("faculty");
		ghTime = json.optString("gh_time");
		scheduleType = json.optString("schedule_type");
		status = json.optString("status");
		updateTime = json.optString("update_time");
	}
}
