/*
 * Lists the current user's discussion groups from the local DiscussionGroupDB table and lets the
 * user open or delete one. onResume normally reloads from the database. When a "type" extra was
 * delivered, it swaps the progress bar and list visibility and starts a news sync instead; a
 * NewsChangeEvent from the bus then reloads the list. Long-pressing a row stores its index and id
 * and shows a confirmation dialog, and confirming sends DeleteNewsTask. On success the row and its
 * local record are removed. While resumed, the activity is registered with AppContext as the
 * message-life holder.
 */
package zj.health.zyyy.doctor.activitys.news;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.squareup.otto.Subscribe;

import java.util.List;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.R;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.BusProvider;
import zj.health.zyyy.doctor.Events;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.activitys.adapter.ListItemNewsDiscussionGroupListAdapter;
import zj.health.zyyy.doctor.activitys.contact.group.GroupMessageActivity;
import zj.health.zyyy.doctor.activitys.news.task.DeleteNewsTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.db.DiscussionGroupDB;
import zj.health.zyyy.doctor.services.SyncService;
import zj.health.zyyy.doctor.util.DialogHelper;
import zj.health.zyyy.doctor.util.ViewUtils;

@Instrumented
public class NewsDiscussionGroupListActivity extends BaseLoadingActivity implements DialogInterface.OnClickListener, AppContext.ActivityMessageLife {

    ListView listView;
    TextView emptyView;
    ProgressBar progressBar;
    /**
     * Confirmation dialog, created once in onCreate and reused for every delete.
     */
    Dialog dialog;
    ListItemNewsDiscussionGroupListAdapter adapter;
    /**
     * Index of the last long-pressed row, written by GroupDeleteLongClick.
     */
    int position;
    /**
     * Record id of the last long-pressed row. Both the delete request and removeGroup use it, so
     * it must be set before the dialog is confirmed.
     */
    long newsId;
    /**
     * Backing list shared with the adapter. Later loads refill it in place so the adapter keeps
     * the same list.
     */
    List groups;

    /**
     * Set from the "type" intent extra by the extra injector. onResume clears it on first use.
     */
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_news_discussion_group);
        restoreState(savedInstanceState);
        // Views must be bound before onResume calls loadGroups, which uses emptyView, listView and
        // progressBar.
        ButterKnife.inject(this);
        new HeaderView(this).setTitle(R.string.news_discussion_group_list);
        // The activity is the dialog's click listener, so confirming lands in onClick.
        dialog = DialogHelper.createAlertDialog(this, this);

        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(getClass().getName(), getClass().getName());
        super.onResume();
        AppContext.setMessageLife(this);
        // The activity is registered only between onResume and onPause, so it misses events posted
        // while paused.
        BusProvider.register(this);
        // With no pending type, the list shows what the database already holds. Otherwise the list
        // waits for the sync to post NewsChangeEvent.
        if (type == null) {
            loadGroups();
        } else {
            // Cleared before syncing so a later resume takes the database path instead of syncing
            // again.
            type = null;
            ViewUtils.setGone(progressBar, false);
            ViewUtils.setGone(listView, true);
            SyncService.startNewsSync(this);
        }
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    protected void onPause() {
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
        AppContext.clearMessageLife();
        BusProvider.unregister(this);
    }

    @Subscribe
    public void syncSuccess(Events.NewsChangeEvent event) {
        loadGroups();
    }

    private void restoreState(Bundle savedInstanceState) {
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    private void loadGroups() {
        // The first call builds the adapter and attaches the click listeners. Later calls only
        // refill the shared groups list and notify the adapter.
        if (adapter != null) {
            List data = DiscussionGroupDB.queryAll(NewsDiscussionGroupListActivity.this, AppConfig.getInstance(NewsDiscussionGroupListActivity.this).getUserName());
            groups.clear();
            groups.addAll(data);
            adapter.notifyDataSetChanged();
        } else {
            // The loading text serves as the empty view until rows exist.
            emptyView.setText(R.string.news_card_loading);
            listView.setEmptyView(emptyView);
            ViewUtils.setGone(progressBar, true);
            groups = DiscussionGroupDB.queryAll(NewsDiscussionGroupListActivity.this, AppConfig.getInstance(NewsDiscussionGroupListActivity.this).getUserName());
            adapter = new ListItemNewsDiscussionGroupListAdapter(NewsDiscussionGroupListActivity.this, groups);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new GroupItemClick(this));
            listView.setOnItemLongClickListener(new GroupDeleteLongClick(this));
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Deletes the record whose id the long press stored. The activity is passed as both
        // context and target of the task.
        new DeleteNewsTask(this, this).withId(newsId).refresh();
    }

    /**
     * Removes the row with newsId from the list and adapter, then deletes the local record for
     * newsId under the current user.
     */
    public void removeGroup(String msg) {
        // Only the first row with a matching id is removed. If none matches, the list is
        // unchanged, but the database delete still runs.
        for (int i = 0; i < groups.size(); i++) {
            if (((DiscussionGroupDB) groups.get(i)).id == newsId) {
                groups.remove(i);
                break;
            }
        }
        adapter.notifyDataSetChanged();
        DiscussionGroupDB.DeleteNewsById(NewsDiscussionGroupListActivity.this, newsId, AppConfig.getInstance(NewsDiscussionGroupListActivity.this).getUserName());
    }

    @Override
    public int getLifeCode() {
        // Fixed life code reported to AppContext while this activity is registered.
        return 9;
    }

    @Override
    public long getStartTime() {
        return 0;
    }

    @Override
    public void onLifeEnd() {
        // When AppContext ends this activity's message life, a news sync starts, and its
        // NewsChangeEvent can reload the list.
        SyncService.startNewsSync(this);
    }

    @Override
    public void onSuccess(Object object) {
        // The result arrives as a String message.
        String msg = (String) object;
        removeGroup(msg);
    }

    /**
     * Opens the group's message screen, passing the row's target as id, its accept_names as name
     * and the row index as position.
     */
    @Instrumented
    static class GroupItemClick implements AdapterView.OnItemClickListener {

        final NewsDiscussionGroupListActivity activity;

        GroupItemClick(NewsDiscussionGroupListActivity parent) {
            activity = parent;
        }

        @Override
        public void onItemClick(AdapterView adapterview, View view, int i, long l) {
            CrashTrail.getInstance().onItemClickEnter(view, i, NewsDiscussionGroupListActivity.class);
            // Reads the row from activity.groups by index, which lines up with the adapter because
            // both use the same list.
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

    /**
     * Remembers the long-pressed row (its index and record id) for removeGroup and asks for the
     * delete confirmation.
     */
    @Instrumented
    static class GroupDeleteLongClick implements AdapterView.OnItemLongClickListener {

        final NewsDiscussionGroupListActivity activity;

        GroupDeleteLongClick(NewsDiscussionGroupListActivity parent) {
            activity = parent;
        }

        @Override
        public boolean onItemLongClick(AdapterView adapterview, View view, int i, long l) {
            activity.position = i;
            activity.newsId = ((DiscussionGroupDB) activity.groups.get(i)).id;
            activity.dialog.show();
            // Returning true consumes the long press, so no item click follows it.
            return true;
        }
    }
}
