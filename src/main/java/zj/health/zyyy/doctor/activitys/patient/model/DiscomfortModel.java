package zj.health.zyyy.doctor.activitys.patient.model;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * A discomfort record with its symptoms and pictures.
 */
public class DiscomfortModel {
	public String detail;
	public String time;
	public ArrayList symptoms;
	public ArrayList pictures;

	public DiscomfortModel(JSONObject json) {
		detail = json.optString("detail");
		time = json.optString("time");
	}
}
