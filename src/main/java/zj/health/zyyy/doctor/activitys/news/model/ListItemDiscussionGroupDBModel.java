package zj.health.zyyy.doctor.activitys.news.model;

import zj.health.zyyy.doctor.db.DiscussionGroupDB;

/**
 * Row for the discussion group table, built from a synced news item of type "3".
 */
public class ListItemDiscussionGroupDBModel extends DiscussionGroupDB {

	/**
	 * The news item's messageId becomes this row's id.
	 */
	public ListItemDiscussionGroupDBModel(ListItemNewsModel model) {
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
