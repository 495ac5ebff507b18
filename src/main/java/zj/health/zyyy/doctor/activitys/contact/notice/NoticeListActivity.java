/*
 * Shows the notice groups in a paged list, lets the user create a new one through an edit dialog,
 * and opens a group's members on tap. NoticeListTask delivers pages through onSuccess into
 * noticeList. The adapter, footer loading indicator and empty view are built on the first load,
 * and later pages are appended. The loading flag, set by showLoading and cleared on success or
 * error, keeps onScroll from asking for a page while one is in flight. onNewIntent removes a row
 * by its position extra, and onResume and onDestroy apply or clear the notice adapter's pending
 * changes.
 */
package zj.health.zyyy.doctor.activitys.contact.notice;

import zj.health.zyyy.doctor.R;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;

import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.adapter.ListItemContactNoticeAdapter;
import zj.health.zyyy.doctor.activitys.contact.notice.task.NoticeListAddTask;
import zj.health.zyyy.doctor.activitys.contact.notice.task.NoticeListTask;
import zj.health.zyyy.doctor.base.BaseLoadViewActivity;
import zj.health.zyyy.doctor.model.ListItemGroupModel;
import zj.health.zyyy.doctor.ui.HeaderFooterListAdapter;
import zj.health.zyyy.doctor.ui.ResourceLoadingIndicator;
import zj.health.zyyy.doctor.util.ViewUtils;
import zj.health.zyyy.doctor.widget.dialog.EditDialog;

@Instrumented
public class NoticeListActivity extends BaseLoadViewActivity implements
        AbsListView.OnScrollListener,
        AdapterView.OnItemClickListener,
        EditDialog.OnDialogEditListener {

    private NoticeListTask noticeTask;
    private ArrayList noticeList;
    private HeaderFooterListAdapter listAdapter;
    private ResourceLoadingIndicator loadingIndicator;
    private EditDialog editDialog;
    TextView title;
    View empty;
    ListView listview;
    TextView emptyview;
    Button create;
    private boolean loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_list_user);
        // Injection must come before the lines below, which use title, listview and create
        // straight away.
        ButterKnife.inject(this);

        title.setText(R.string.notice_list_title);
        listview.setOnItemClickListener(this);
        listview.setOnScrollListener(this);
        create.setBackgroundDrawable(null);
        create.setTextColor(getResources().getColor(R.color.header_button_text));
        create.setText(R.string.notice_list_create);
        noticeTask = new NoticeListTask(this, this);
        // The first page is requested here, so onListLoaded runs once without any scrolling.
        noticeTask.refresh();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    public void goBack() {
        finish();
    }

    public void showEditDialog() {
        if (editDialog == null) {
            editDialog = new EditDialog(this);
            editDialog.setTitle(R.string.notice_list_create);
            editDialog.setOnDialogEditListener(this);
            editDialog.setEmptyInputMessageResId(R.string.notice_list_name_empty);
            editDialog.setErrorMessageResId(R.string.group_create_fail);
        }
        // The dialog is built once and reused, so its text is cleared on every show to keep an
        // earlier name from reappearing.
        editDialog.setInputText((String) null);
        editDialog.show();
    }

    @Override
    protected int getLayoutId() {
        return R.id.progress_bar;
    }

    @Override
    protected int getListViewId() {
        return R.id.list;
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // The empty view is hidden while a load runs so it never shows beside the progress
        // indicator; onError shows it again.
        ViewUtils.setGone(empty, true);
        loading = true;
    }

    @Override
    public void onError(Message msg) {
        super.onError(msg);
        ViewUtils.setGone(empty, false);
        loading = false;
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(getClass().getName(), getClass().getName());
        super.onResume();
        // listAdapter stays null until the first page arrives, so a resume before that has no
        // pending changes to apply.
        if (listAdapter != null) {
            ((ListItemContactNoticeAdapter) listAdapter.getWrappedAdapter()).applyPending();
        }
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    public void onSuccess(Object object) {
        onListLoaded((ArrayList) object);
    }

    /**
     * noticeList and the adapter are created only while listAdapter is still null; each later call
     * appends to the same list, so a refresh must empty it first, as reloadNotices does.
     */
    public void onListLoaded(ArrayList list) {
        loading = false;

        if (listAdapter == null) {
            noticeList = new ArrayList();
            listAdapter = new HeaderFooterListAdapter(listview,
                    new ListItemContactNoticeAdapter(this, noticeList));
            listview.setAdapter(listAdapter);

            loadingIndicator = new ResourceLoadingIndicator(this,
                    R.string.list_loading);
            // The indicator is attached hidden; onScroll decides when to show it.
            loadingIndicator.attachAdapter(listAdapter, false);
            emptyview.setText(R.string.group_list_empty);
            listview.setEmptyView(empty);
        }

        noticeList.addAll(list);
        ((ListItemContactNoticeAdapter) listAdapter.getWrappedAdapter()).notifyDataSetChanged();
    }

    /**
     * Needs a first page to have loaded, since noticeList is created only then; the list is
     * emptied before the refresh so the new first page is not appended after the old rows.
     */
    public void reloadNotices() {
        noticeList.clear();
        noticeTask.refresh();
    }

    @Override
    public boolean validate(String value) {
        // Example: a 14-character name passes, while one of 15 or more characters is rejected.
        return value.length() < 15;
    }

    @Override
    public void onEdited(EditDialog dialog, String inputText) {
        // A new task is built for each name entered, and it receives the name through
        // setGroupName.
        new NoticeListAddTask(this, this).setGroupName(inputText).refresh();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The default of -1 marks a missing extra, and with the size check an absent or stale
        // position removes nothing. Example: with 5 rows, position 5 is ignored and position 4
        // drops the last row.
        int position = intent.getIntExtra("position", -1);
        if (position != -1 && noticeList != null && position < noticeList.size()) {
            noticeList.remove(position);
            if (listAdapter != null) {
                ((ListItemContactNoticeAdapter) listAdapter.getWrappedAdapter()).notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (listAdapter != null) {
            ((ListItemContactNoticeAdapter) listAdapter.getWrappedAdapter()).clearPending();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        CrashTrail.getInstance().onItemClickEnter(view, position, this);
        Intent intent = new Intent(this, NoticeListUserActivity.class);
        ListItemGroupModel model = (ListItemGroupModel) listview
                .getItemAtPosition(position);
        // The position travels with the intent under the same key that onNewIntent reads.
        intent.putExtra("position", position);
        intent.putExtra("id", model.id);
        intent.putExtra("name", model.name);
        startActivity(intent);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // Paging only applies once a full page of 20 items has been loaded
        if (loading || noticeList == null || noticeList.size() < 20) {
            return;
        }
        // Once no pages remain, the footer indicator stays hidden. While more exist, it is
        // shown.
        if (!noticeTask.hasMore()) {
            loadingIndicator.setShown(false);
        } else if (!loadingIndicator.isShown()) {
            loadingIndicator.setShown(noticeTask.hasMore());
        } else if (firstVisibleItem != 0 && listview != null
                && listview.getLastVisiblePosition() >= noticeList.size()) {
            // Reached only while the indicator is already shown. Example: with 20 rows at
            // positions 0 to 19 and the list scrolled off its top, a last visible position of 20
            // means the row after the loaded items is on screen. The next page is then requested,
            // and the loading flag blocks further requests until it returns.
            loading = true;
            noticeTask.loadMore();
        }
    }
}
