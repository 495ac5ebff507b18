/*
 * Holds one doctor's consult statistics read from a JSON object. A missing or non-numeric
 * avg_score becomes 0, and the other fields stay as strings.
 */
package zj.health.zyyy.doctor.activitys.askonline.model;

import org.json.JSONObject;

/**
 * The doctor's consult statistics.
 */
public class DoctorAboutModel {
	public double avgScore;
	public String count;
	public String replyCount;
	public String reversionRate;

	public DoctorAboutModel(JSONObject json) {
		avgScore = json.optDouble("avg_score", 0);
		count = json.optString("count");
		replyCount = json.optString("reply_count");
		reversionRate = json.optString("reversion_rate");
	}
}
