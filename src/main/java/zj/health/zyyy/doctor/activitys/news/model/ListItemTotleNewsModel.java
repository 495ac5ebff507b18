/*
 * Holds one row of a combined news list, with its unread count, display texts and timestamps. It
 * chooses between two view types and orders rows newest first by sortTime.
 */
package zj.health.zyyy.doctor.activitys.news.model;

import android.text.SpannableString;

import zj.health.zyyy.doctor.adapter.MultiTypeViewTypeListener;

public class ListItemTotleNewsModel implements Comparable, MultiTypeViewTypeListener {
	public int kind;
	public String title;
	public int unreadCount = 0;
	public SpannableString styledText = new SpannableString("");
	public String subtitle = "";
	public long targetId = 0;
	public String summary = "";
	public String photo = "";
	public String timeText = "";
	public long createTime = 0L;
	public long sortTime = 0L;

	@Override
	public int getType() {
		// A kind of 0 gives view type 0. Any other kind, whether 1, 5 or -1, gives view type 1.
		return kind == 0 ? 0 : 1;
	}

	@Override
	public int compareTo(Object another) {
		ListItemTotleNewsModel chat = (ListItemTotleNewsModel) another;
		// Sorts in descending order. For example, sortTime 200 against 100 returns -1, so the 200
		// row comes first. Equal times return 0. Comparing against a non-ListItemTotleNewsModel
		// throws ClassCastException.
		return this.sortTime > chat.sortTime ? -1 : (this.sortTime < chat.sortTime ? 1 : 0);
	}
}
