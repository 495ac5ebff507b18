/*
 * Maps a course record for both the list row and the detail view. autoId is kept as a string from
 * "auto_id", and any field the reply lacks becomes an empty string.
 */
package zj.health.zyyy.doctor.activitys.patient.model;

import org.json.JSONObject;

/**
 * A course record (list row or detail).
 */
public class PatientRecodeModel {
	public String autoId;
	public String title;
	public String date;
	public String courseRecord;
	public String writeTime;
	public String writerNo;

	public PatientRecodeModel(JSONObject json) {
		autoId = json.optString("auto_id");
		title = json.optString("title");
		date = json.optString("date");
		courseRecord = json.optString("course_record");
		writeTime = json.optString("write_time");
		writerNo = json.optString("writer_no");
	}
}
