package zj.health.zyyy.doctor.activitys.news.model;

import zj.health.zyyy.doctor.db.SystemMessagingDB;

/**
 * Row for the system message table, built from a synced news item of type "6".
 */
public class ListItemSystemMessagingDBModel extends SystemMessagingDB {

	/**
	 * The news item's messageId becomes this row's id.
	 */
	public ListItemSystemMessagingDBModel(ListItemNewsModel model) {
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
		photo = model.photo;
		sys_type = model.sysType;
		isMe = model.isMe;
	}

}
