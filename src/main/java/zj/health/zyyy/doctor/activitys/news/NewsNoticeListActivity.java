/*
 * Lists the current user's notices from NoticeDB, opens NewsNoticeDetailActivity with the tapped
 * notice's id and deletes a notice after a long press and a dialog confirmation. onResume either
 * reads the table at once or, when a "type" extra arrived, switches the spinner and list
 * visibility and starts a sync of type "5". The bus events from that sync reload the list.
 * DeleteNewsTask reports success through onSuccess, which drops the notice with the saved newsId
 * from the list and the table. Bus and AppContext registration last only from onResume to onPause.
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
import zj.health.zyyy.doctor.activitys.adapter.ListItemNewsNoticeListAdapter;
import zj.health.zyyy.doctor.activitys.news.task.DeleteNewsTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.db.NoticeDB;
import zj.health.zyyy.doctor.services.SyncService;
import zj.health.zyyy.doctor.util.DialogHelper;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.ViewUtils;

public class NewsNoticeListActivity extends BaseLoadingActivity implements DialogInterface.OnClickListener, AppContext.ActivityMessageLife {

    ListView listView;

    TextView emptyView;

    /**
     * Set from the "type" extra and cleared in onResume after one sync has started, so later
     * resumes read the database directly.
     */
    String type;

    ProgressBar loadingView;

    Dialog dialog;

    /**
     * The same list object the adapter displays; reloads clear and refill it in place, so the
     * adapter never points at a stale list.
     */
    List notices;

    /**
     * Id of the notice picked by the last long press, used by both the delete request and
     * removeNotice.
     */
    long newsId;

    int position;

    ListItemNewsNoticeListAdapter adapter;

    /**
     * Called after DeleteNewsTask succeeds; the String result is passed on, but the row to remove
     * is chosen by newsId alone.
     */
    @Override
    public void onSuccess(Object result) {
        String extraLocator = (String) result;
        removeNotice(extraLocator);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_notice_list);
        injectState(savedInstanceState);
        ButterKnife.inject(this);
        HeaderView headerView = new HeaderView(this);
        headerView.setTitle(R.string.news_notice_title);

        // The activity is passed in as the DialogInterface.OnClickListener, so a press on the
        // dialog's button reaches onClick and starts the delete.
        dialog = DialogHelper.createAlertDialog(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppContext.setMessageLife(this);
        BusProvider.register(this);

        // With no pending type the table is shown at once; otherwise the list is refreshed when
        // the sync posts NewsChangeEvent or NewsChangeErrorEvent.
        if (type == null) {
            loadNotices();
        } else {
            type = null;
            ViewUtils.setGone(loadingView, false);
            ViewUtils.setGone(listView, true);
            SyncService.startNewsSyncOfType(this, "5");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppContext.clearMessageLife();
        BusProvider.unregister(this);
    }

    private void injectState(Bundle outState) {
        InstanceStateHelper.restoreInstanceState(this, outState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    @Subscribe
    public void syncError(Events.NewsChangeErrorEvent e) {
        // A sync error still reloads the list, so the notices already stored stay visible after
        // the toast.
        Toaster.show(this, e.message);
        loadNotices();
    }

    @Subscribe
    public void syncSuccess(Events.NewsChangeEvent e) {
        loadNotices();
    }

    /**
     * The first call creates the adapter, sets the empty view and attaches both listeners; later
     * calls only refill notices in place and notify the adapter, so listeners are never attached
     * twice.
     */
    private void loadNotices() {

        if (adapter != null) {
            List list = NoticeDB.queryAll(this, AppConfig.getInstance(this).getUserName());
            notices.clear();
            notices.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            emptyView.setText(R.string.list_empty);
            listView.setEmptyView(emptyView);
            ViewUtils.setGone(listView, true);
            ViewUtils.setGone(loadingView, true);
            notices = NoticeDB.queryAll(this, AppConfig.getInstance(this).getUserName());
            adapter = new ListItemNewsNoticeListAdapter(this, notices);
            listView.setAdapter(adapter);


            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The detail screen requires the "id" extra, so the tapped notice's id is
                    // always passed.
                    startActivity(new Intent(NewsNoticeListActivity.this, NewsNoticeDetailActivity.class)
                            .putExtra("id", ((NoticeDB) notices.get(position)).id)
                    );
                }
            });


            listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    NewsNoticeListActivity.this.position = position;
                    // position and newsId are saved together before the dialog shows, so a later
                    // confirmation deletes this notice.
                    newsId = ((NoticeDB) notices.get(position)).id;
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
        // Sends the delete for newsId; the row stays in the list until onSuccess confirms the
        // request.
        new DeleteNewsTask(this, this).withId(newsId).refresh();
    }


    public void removeNotice(String extraLocator) {
        // Removes the row with the id saved by the last long press, then the stored notice with
        // that id.
        for (int i = 0; i < notices.size(); i++) {
            if (((NoticeDB) notices.get(i)).id == newsId) {
                notices.remove(i);
                break;
            }
        }
        // The adapter is notified even when no row matched newsId.
        adapter.notifyDataSetChanged();

        // The stored notice is deleted after the list update, keyed on the same newsId and the
        // current user name.
        NoticeDB.DeleteNewsById(this, newsId, AppConfig.getInstance(this).getUserName());
    }

    @Override
    public int getLifeCode() {
        // The screen reports code 4 and start time 0 through AppContext.ActivityMessageLife.
        return 4;
    }

    @Override
    public long getStartTime() {
        return 0;
    }

    @Override
    public void onLifeEnd() {
        // Starts a full news sync; while the activity is registered, its bus event reloads the
        // list.
        SyncService.startNewsSync(this);
    }
}
