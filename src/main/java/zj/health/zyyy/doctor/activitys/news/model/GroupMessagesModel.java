package zj.health.zyyy.doctor.activitys.news.model;

import org.json.JSONObject;

/**
 * A sent group notice with the names of its receivers.
 */
public class GroupMessagesModel {
	public String name;
	public String date;
	public String content;
	public String acceptNames;

	public GroupMessagesModel(JSONObject json) {
		name = json.optString("name");
		date = json.optString("date");
		content = json.optString("content");
	}
}
