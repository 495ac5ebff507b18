/*
 * Parses one synchronized message entry from JSON into public fields. NewsListTask later copies
 * these fields into per-type database records.
 */
package zj.health.zyyy.doctor.activitys.news.model;

import org.json.JSONObject;

import zj.health.zyyy.doctor.db.NoticeDB;

public class ListItemNewsModel extends NoticeDB {
	public long messageId;
	public String acceptNames;
	public String content;
	public String type;
	public String date;
	public long target;
	public String enable;
	public String msgType;
	public String status;
	public long time;
	public String photo;
	public String isMe;
	public String sysType;

	public ListItemNewsModel(JSONObject json) {
		// The JSON "id" is kept as messageId, and the DB model constructors copy it back into
		// their id field.
		messageId = json.optLong("id");
		acceptNames = json.optString("accept_names");
		content = json.optString("content");
		type = json.optString("type");
		date = json.optString("date");
		target = json.optLong("target");
		// enable ignores the JSON and is always "1". Every DB record copied from this model
		// therefore carries "1".
		enable = "1";
		msgType = json.optString("msg_type");
		status = json.optString("status");
		time = json.optLong("time");
		photo = json.optString("photo");
		isMe = json.optString("is_me");
		sysType = json.optString("sys_type");
	}
}
