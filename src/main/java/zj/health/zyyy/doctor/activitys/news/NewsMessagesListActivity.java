/*
 * Lists the current user's sent messages from MessagesSentDB, opens a detail screen on tap and
 * deletes a row after a long press and a dialog confirmation. onResume either reads the table
 * straight away or, when a "type" extra arrived, switches the spinner and list visibility and
 * starts a sync of type "2". The bus events from that sync call loadMessages again. A delete runs
 * DeleteNewsTask with the id saved at long press, and its onSuccess callback drops that row from
 * the list and from the table. Bus and AppContext registration last only from onResume to onPause.
 */
package zj.health.zyyy.doctor.activitys.news;

import zj.health.zyyy.doctor.R;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.squareup.otto.Subscribe;

import java.util.List;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.AppContext;
import zj.health.zyyy.doctor.InstanceStateHelper;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.BusProvider;
import zj.health.zyyy.doctor.Events;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.activitys.adapter.ListItemNewsMessagesListAdapter;
import zj.health.zyyy.doctor.activitys.news.task.DeleteNewsTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.db.MessagesSentDB;
import zj.health.zyyy.doctor.services.SyncService;
import zj.health.zyyy.doctor.util.DialogHelper;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.ViewUtils;

/**
 * 短信
 */
public class NewsMessagesListActivity extends BaseLoadingActivity implements DialogInterface.OnClickListener, AppContext.ActivityMessageLife {

    ListView listView;

    TextView emptyView;

    ProgressBar loadingView;

    /**
     * Set from the "type" extra and cleared in onResume once the sync has started, so later
     * resumes load straight from the database.
     */
    String type;

    Dialog dialog;

    /**
     * The same list object is handed to the adapter; reloads clear and refill it rather than
     * replace it, so the adapter always sees the current rows.
     */
    List messages;

    /**
     * Id of the row picked by the last long press; onClick sends it in the delete request and
     * removeMessage uses it to find the row.
     */
    long newsId;

    int position;

    ListItemNewsMessagesListAdapter adapter;

    public NewsMessagesListActivity() {
    }

    /**
     * Called when DeleteNewsTask succeeds; the result is cast to String and passed on, but
     * removeMessage chooses the row only by newsId.
     */
    @Override
    public void onSuccess(Object result) {
        String extraLocator = (String) result;
        removeMessage(extraLocator);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_notice_list);
        injectState(savedInstanceState);
        ButterKnife.inject(this);
        HeaderView headerView = new HeaderView(this);
        headerView.setTitle(R.string.news_messages_title);

        // The activity is passed in as the DialogInterface.OnClickListener, so a button press in
        // this dialog reaches onClick and starts the delete.
        dialog = DialogHelper.createAlertDialog(this, this);

    }

    @Override
    protected void onResume() {
        super.onResume();

        BusProvider.register(this);
        AppContext.setMessageLife(this);

        // Without a pending type the local table is shown at once; with one, the list waits for
        // the sync's NewsChangeEvent or NewsChangeErrorEvent to call loadMessages.
        if (type == null) {
            loadMessages();
        } else {
            type = null;
            ViewUtils.setGone(loadingView, false);
            ViewUtils.setGone(listView, true);
            SyncService.startNewsSyncOfType(this, "2");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppContext.clearMessageLife();
        BusProvider.unregister(this);
    }

    @Subscribe
    public void syncError(Events.NewsChangeErrorEvent e) {
        // A failed sync still reloads the list, so after the toast the screen shows whatever is
        // stored locally.
        Toaster.show(this, e.message);
        loadMessages();
    }

    @Subscribe
    public void syncSuccess(Events.NewsChangeEvent e) {
        loadMessages();
    }

    private void injectState(Bundle outState) {
        InstanceStateHelper.restoreInstanceState(this, outState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }


    /**
     * The first call builds the adapter, the empty view and both click listeners; each later call
     * only refills messages in place and notifies the adapter, so the listeners are attached only
     * once.
     */
    private void loadMessages() {
        if (adapter != null) {
            List list = MessagesSentDB.queryAll(this, AppConfig.getInstance(this).getUserName());
            messages.clear();
            messages.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            emptyView.setText(R.string.list_empty);
            listView.setEmptyView(emptyView);
            ViewUtils.setGone(loadingView, true);
            messages = MessagesSentDB.queryAll(this, AppConfig.getInstance(this).getUserName());
            adapter = new ListItemNewsMessagesListAdapter(this, messages);
            listView.setAdapter(adapter);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The tapped row's id, target and accept_names are passed as the "id",
                    // "target" and "ss_name" extras of the detail screen.
                    MessagesSentDB msg = (MessagesSentDB) listView.getItemAtPosition(position);

                    startActivity(new Intent(NewsMessagesListActivity.this, NewsMessagesDetailActivity.class)
                            .putExtra("id", msg.id)
                            .putExtra("target", msg.target)
                            .putExtra("ss_name", msg.accept_names)
                    );
                }
            });

            listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    NewsMessagesListActivity.this.position = position;
                    // position and newsId are saved together. removeMessage looks the row up by
                    // newsId when the delete result comes back.
                    newsId = ((MessagesSentDB) messages.get(position)).id;
                    dialog.show();
                    // Returning true consumes the long press, so the tap listener does not also
                    // open the detail screen.
                    return true;
                }
            });
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Sends the delete request for the saved newsId; the row stays on screen until onSuccess
        // reports back.
        new DeleteNewsTask(this, this).withId(newsId).refresh();
    }


    /**
     * Removes only the first row whose id equals newsId, then deletes that id for the current user
     * from MessagesSentDB. If no row matches, the adapter is still notified and the database
     * delete still runs.
     */
    public void removeMessage(String extraLocator) {
        for (int i = 0; i < messages.size(); i++) {
            if (((MessagesSentDB) messages.get(i)).id == newsId) {
                messages.remove(i);
                break;
            }
        }
        adapter.notifyDataSetChanged();
        MessagesSentDB.DeleteNewsById(this, newsId, AppConfig.getInstance(this).getUserName());
    }

    @Override
    public int getLifeCode() {
        // The screen reports code 3 and start time 0 through AppContext.ActivityMessageLife.
        return 3;
    }

    @Override
    public long getStartTime() {
        return 0;
    }

    @Override
    public void onLifeEnd() {
        // Starts a full news sync; if the activity is still registered, the resulting bus event
        // reloads the list.
        SyncService.startNewsSync(this);
    }
}
