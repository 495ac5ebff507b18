package zj.health.zyyy.doctor.activitys.news;

import android.view.View;
import android.widget.AdapterView;

import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.db.DiscussionGroupDB;

/**
 * Remembers the long-pressed row (its index and record id) for removeGroup and asks for the
 * delete confirmation.
 */
@Instrumented
class NewsDiscussionGroupListActivity$2 implements AdapterView.OnItemLongClickListener {

    final NewsDiscussionGroupListActivity activity;

    NewsDiscussionGroupListActivity$2(NewsDiscussionGroupListActivity parent) {
        activity = parent;
    }

    @Override
    public boolean onItemLongClick(AdapterView adapterview, View view, int i, long l) {
        activity.position = i;
        activity.newsId = ((DiscussionGroupDB) activity.groups.get(i)).id;
        activity.dialog.show();
        return true;
    }
}
