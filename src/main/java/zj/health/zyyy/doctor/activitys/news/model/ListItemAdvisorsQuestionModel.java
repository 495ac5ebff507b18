/*
 * Reads one advisor consult question from a JSON object; target goes through optLong, so a missing
 * or non-numeric target becomes 0, while every other field stays a string.
 */
package zj.health.zyyy.doctor.activitys.news.model;

import org.json.JSONObject;

/**
 * A consult question shown to advisor doctors.
 */
public class ListItemAdvisorsQuestionModel {
	public String acceptNames;
	public String date;
	public String content;
	public String faculty;
	public long target;

	public ListItemAdvisorsQuestionModel(JSONObject json) {
		acceptNames = json.optString("accept_names");
		date = json.optString("date");
		content = json.optString("content");
		faculty = json.optString("faculty");
		target = json.optLong("target");
	}
}
