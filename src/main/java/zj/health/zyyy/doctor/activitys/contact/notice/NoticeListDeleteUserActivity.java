/*
 * Shows the members of one notice group as a checkable, letter-indexed list and lets the user
 * delete the checked ones. onCreate restores saved state, binds the views and starts
 * NoticeUserListTask for noticeId; the result arrives in onSuccess, which fills the userList
 * behind checkAdapter. Item clicks and the select-all button change the checked set and keep the
 * submit button's count and enabled state in step; submitting passes the checked ids to
 * NoticeListMemberDeleteTask. returnResult writes the list position and a reduced pending count
 * into static fields of ListItemContactNoticeAdapter, then finishes with result code 1002.
 */
package zj.health.zyyy.doctor.activitys.contact.notice;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.zyyy.doctor.InstanceStateHelper;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.CustomSearchView;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.adapter.ListItemContactCheckAdapter;
import zj.health.zyyy.doctor.activitys.adapter.ListItemContactNoticeAdapter;
import zj.health.zyyy.doctor.activitys.contact.notice.task.NoticeListMemberDeleteTask;
import zj.health.zyyy.doctor.activitys.contact.notice.task.NoticeUserListTask;
import zj.health.zyyy.doctor.base.BaseLoadViewActivity;
import zj.health.zyyy.doctor.util.ViewUtils;
import zj.health.zyyy.doctor.widget.LetterListView;

@Instrumented
public class NoticeListDeleteUserActivity extends BaseLoadViewActivity implements View.OnClickListener,AdapterView.OnItemClickListener,CustomSearchView.OnSearchListener, LetterListView.OnLetterChangeListener {
    private ListItemContactCheckAdapter checkAdapter;
    //加载布局
    StickyListHeadersListView listView;
    View emptyContainer;
    TextView emptyView;
    Button submitButton;
    Button selectButton;
    //接收参数
    long noticeId;
    /**
     * Index of this notice in the caller's list, which returnResult passes back.
     */
    int position;


    //搜索
    private CustomSearchView searchView;
    //用户列表
    private ArrayList userList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_widget);

        // Restores noticeId, selectFlag and position before the task below reads noticeId.
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);

        HeaderView header = new HeaderView(this);
        header.setTitle(R.string.notice_delete);

        // Views must be bound before the button and list setup below, or those fields are still
        // null.
        ButterKnife.inject(this);
        searchView = new CustomSearchView(this).setButtonVisible(true);

        // Submit starts disabled with a count of 0 until an item is checked.
        submitButton.setText(getString(R.string.submit_num, 0));
        submitButton.setEnabled(false);

        listView.setOnItemClickListener(this);
        selectButton.setOnClickListener(this);


        NoticeUserListTask userTask = new NoticeUserListTask(this, this);
        userTask.setGroupId(noticeId).refresh();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    public void submitDelete() {

        NoticeListMemberDeleteTask task = new NoticeListMemberDeleteTask(this,this);
        // checkAdapter is created only in showUsers, and submit is enabled only once at least one
        // item is checked, so a load has always finished before this runs.
        task.setMembers(checkAdapter.getCheckedIds(), noticeId).refresh();
    }

    @Override
    protected int getLayoutId() {
        return R.id.progress_bar;
    }

    @Override
    protected int getListViewId() {
        return R.id.listview;
    }

    @Override
    public void onSuccess(Object data) {
        // The data is expected to be an ArrayList of members.
        ArrayList datas = (ArrayList) data;
        showUsers(datas);
    }

    @Override
    public void showLoading() {
        super.showLoading();

        // Hides the empty-state container while loading.
        ViewUtils.setGone(emptyContainer, true);
    }

    @Override
    public void onError(Message msg) {
        super.onError(msg);
    }


    public void showUsers(ArrayList datas) {
        // The adapter, search filter and hint are set up on the first result only. The hint is
        // built from that first batch's size, so 12 members gives a hint built from 12, and later
        // loads do not update it.
        if(checkAdapter == null){
            userList = new ArrayList();
            checkAdapter = new ListItemContactCheckAdapter(this,userList);
            listView.setAdapter(checkAdapter);
            searchView.setFilter(checkAdapter.getFilter());
            searchView.setHint(getString(R.string.filter_hint, datas.size()));
        }

        // Refilling in place keeps the adapter's reference to userList valid.
        userList.clear();
        userList.addAll(datas);
        checkAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSearch(String key) {
    }

    @Override
    public boolean canSearch(String s) {
        return true;
    }

    @Override
    public void onLetterChanged(CharSequence letter, int position) {
        if (checkAdapter != null && listView != null) {
            // Maps the letter to the adapter position of its section.
            int index = checkAdapter.getPositionForSection(letter);
            // A negative section position is not scrolled to, so the list stays where it is for
            // that letter.
            if (index >= 0) {
             listView.setSelection(index);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        CrashTrail.getInstance().onItemClickEnter(view, position, this);
        // Toggle first, then read the count so the button reflects this click: with 2 checked and
        // this item unchecked the count is 1, so submit shows 1 and stays enabled; reaching 0
        // disables it.
        checkAdapter.toggleCheck(position, view);

        int checks = checkAdapter.getCheckedCount();

        if (checks > 0) {
            submitButton.setText(getString(R.string.submit_num, checks));
            submitButton.setEnabled(true);
        }else{
            submitButton.setEnabled(false);
            submitButton.setText(getString(R.string.submit_num, 0));
        }
    }

    public void returnResult(){
        ListItemContactNoticeAdapter.selectedPosition = position;
        // Subtracts the checked members from the shared pending count: 10 pending and 3 checked
        // leaves 7.
        ListItemContactNoticeAdapter.pendingCount = ListItemContactNoticeAdapter.pendingCount - checkAdapter.getCheckedCount();
        setResult(1002);
        finish();
    }

    /**
     * 0 means the next select-button click checks all items, and 1 means it clears them; the value
     * is saved and restored with the instance state.
     */
    int selectFlag = 0;
    @Override
    public void onClick(View view) {
        CrashTrail.getInstance().onClickEventEnter(view, this);
        // Ignores clicks before the first load, when there is no adapter yet.
        if (checkAdapter == null) {
            return;
        }
        if(selectFlag == 0){
            selectFlag = 1;
            checkAdapter.checkAll();
            selectButton.setText(R.string.cancel_select_all);

            // The count is read after checkAll rather than assumed, so an empty list gives 0 and
            // submit stays disabled.
            int checks = checkAdapter.getCheckedCount();
            if (checks > 0) {
                submitButton.setText(getString(R.string.submit_num, checks));
                submitButton.setEnabled(true);
            }else{
                submitButton.setEnabled(false);
                submitButton.setText(getString(R.string.submit_num, 0));
            }
        }else{
            selectFlag = 0;
            checkAdapter.clearChecks();
            selectButton.setText(R.string.select_all);
            // The count is read again here, and the submit button follows whatever it returns.
            int checks = checkAdapter.getCheckedCount();
            if (checks > 0) {
                submitButton.setText(getString(R.string.submit_num, checks));
                submitButton.setEnabled(true);
            }else{
                submitButton.setEnabled(false);
                submitButton.setText(getString(R.string.submit_num, 0));
            }
        }

    }
}
