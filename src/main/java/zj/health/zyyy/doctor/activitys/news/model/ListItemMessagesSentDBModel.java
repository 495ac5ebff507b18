/*
 * Builds a MessagesSentDB record in one of two ways: from a raw JSON object, or by copying a
 * ListItemNewsModel. Both constructors fill the same ten inherited fields.
 */
package zj.health.zyyy.doctor.activitys.news.model;

import org.json.JSONObject;

import zj.health.zyyy.doctor.db.MessagesSentDB;

public class ListItemMessagesSentDBModel extends MessagesSentDB {

	public static long defaultId = 0;

	public ListItemMessagesSentDBModel(JSONObject json) {
		// Absent keys yield 0 for id, target and time, and an empty string for the text fields.
		id = json.optLong("id");
		accept_names = json.optString("accept_names");
		content = json.optString("content");
		type = json.optString("type");
		date = json.optString("date");
		target = json.optLong("target");
		enable = json.optString("enable");
		msg_type = json.optString("msg_type");
		status = json.optString("status");
		time = json.optLong("time");
	}

	public ListItemMessagesSentDBModel(ListItemNewsModel model) {
		// NewsListTask uses this copy for entries whose type is "2", so enable arrives here
		// already set to "1".
		id = model.messageId;
		accept_names = model.acceptNames;
		content = model.content;
		type = model.type;
		date = model.date;
		target = model.target;
		enable = model.enable;
		msg_type = model.msgType;
		status = model.status;
		time = model.time;
	}

}
