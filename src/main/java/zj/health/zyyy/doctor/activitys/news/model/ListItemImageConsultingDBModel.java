/*
 * Builds an ImageConsultingDB record in one of two ways: from a raw JSON object, or by copying a
 * ListItemNewsModel. Both constructors fill the same ten inherited fields.
 */
package zj.health.zyyy.doctor.activitys.news.model;

import org.json.JSONObject;

import zj.health.zyyy.doctor.db.ImageConsultingDB;

public class ListItemImageConsultingDBModel extends ImageConsultingDB {

	public static long defaultId = 0;

	public ListItemImageConsultingDBModel(JSONObject json) {
		// Missing keys fall back to the org.json defaults, which are 0 for the optLong fields and
		// an empty string for the optString fields.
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

	public ListItemImageConsultingDBModel(ListItemNewsModel model) {
		// The camel-case model fields map onto the underscore fields, and messageId becomes id.
		// NewsListTask builds records this way for entries whose type is "4".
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
