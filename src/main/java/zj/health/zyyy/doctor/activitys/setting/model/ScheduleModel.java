/*
 * Holds one schedule entry read from JSON; a missing id becomes 0 and missing text fields become
 * empty strings.
 */
package zj.health.zyyy.doctor.activitys.setting.model;

import org.json.JSONObject;

public class ScheduleModel {
	public int scheduleId;
	public String weekDay;
	public String place; // 就医地点
	public String amPm;

	public ScheduleModel(JSONObject js) {
		scheduleId = js.optInt("id", 0);
		weekDay = js.optString("week_day", "");
		place = js.optString("place", "");
		amPm = js.optString("am_pm", "");
	}
}
