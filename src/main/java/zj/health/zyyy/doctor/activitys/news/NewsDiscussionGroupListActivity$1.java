package zj.health.zyyy.doctor.activitys.news;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.activitys.contact.group.GroupMessageActivity;
import zj.health.zyyy.doctor.db.DiscussionGroupDB;

/**
 * Opens GroupMessageActivity for the tapped group with its target as "id", accept_names as "name"
 * and the row index as "position". Items in groups must be DiscussionGroupDB records, and the
 * index is read from groups directly, so groups and the adapter must stay in step.
 */
@Instrumented
class NewsDiscussionGroupListActivity$1 implements AdapterView.OnItemClickListener {

    final NewsDiscussionGroupListActivity activity;

    NewsDiscussionGroupListActivity$1(NewsDiscussionGroupListActivity parent) {
        activity = parent;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        CrashTrail.getInstance().onItemClickEnter(view, i, NewsDiscussionGroupListActivity.class);
        activity.startActivity((new Intent(activity,
                GroupMessageActivity.class))
                .putExtra(
                        "id",
                        ((DiscussionGroupDB) activity.groups.get(i)).target)
                .putExtra(
                        "name",
                        ((DiscussionGroupDB) activity.groups.get(i)).accept_names)
                .putExtra("position", i));
    }
}
