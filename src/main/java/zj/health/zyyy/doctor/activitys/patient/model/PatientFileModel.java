package zj.health.zyyy.doctor.activitys.patient.model;

import org.json.JSONObject;

/**
 * A file kept for an inpatient: photo, voice or handwriting.
 */
public class PatientFileModel {
	public long id;
	public String path;
	public String createTime;
	public String time;
	public String type;

	public PatientFileModel() {
	}

	public PatientFileModel(JSONObject json) {
		id = json.optLong("id");
		path = json.optString("path");
		createTime = json.optString("create_time");
		time = json.optString("time");
		type = json.optString("type");
	}
}
