/*
 * Lists contacts with check boxes so the user can pick some and add them to the notice group whose
 * id the activity holds. onCreate restores saved state, binds views and asks NoticeUserAddListTask
 * for the candidates. onSuccess fills the ListItemContactCheckAdapter, which also supplies the
 * search filter and the letter sections. Tapping rows or the select-all button changes the checked
 * set, and the submit button's label and enabled state follow the checked count. submit sends the
 * checked ids with the group id through NoticeListMemberAddTask.
 */
package zj.health.zyyy.doctor.activitys.contact.notice;

import zj.health.zyyy.doctor.R;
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
import zj.health.zyyy.doctor.activitys.adapter.ListItemContactCheckAdapter;
import zj.health.zyyy.doctor.activitys.adapter.ListItemContactNoticeAdapter;
import zj.health.zyyy.doctor.activitys.contact.notice.task.NoticeListMemberAddTask;
import zj.health.zyyy.doctor.activitys.contact.notice.task.NoticeUserAddListTask;
import zj.health.zyyy.doctor.base.BaseLoadViewActivity;
import zj.health.zyyy.doctor.util.ViewUtils;
import zj.health.zyyy.doctor.widget.LetterListView;

@Instrumented
public class NoticeListAddUserActivity extends BaseLoadViewActivity implements
        View.OnClickListener,
        AdapterView.OnItemClickListener,
        CustomSearchView.OnSearchListener,
        LetterListView.OnLetterChangeListener {

    long id;
    int position;
    private ArrayList userList;
    private ListItemContactCheckAdapter userAdapter;
    private CustomSearchView searchView;
    StickyListHeadersListView listview;
    View empty;
    TextView emptyview;
    Button submit;
    Button select;
    /**
     * 0 means the select button checks all rows on its next press and 1 means it clears them; the
     * value is saved and restored with the instance state.
     */
    int selectFlag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_list_add);
        // Restoring runs before the task below reads id, so a recreated activity asks for the same
        // group.
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
        HeaderView headerView = new HeaderView(this);
        headerView.setTitle(R.string.group_add_user_title);
        ButterKnife.inject(this);

        searchView = new CustomSearchView(this).setButtonVisible(true);

        // The button starts disabled with a count of 0 and stays so until a row is checked.
        submit.setText(getString(R.string.group_add_submit, 0));
        submit.setEnabled(false);
        listview.setOnItemClickListener(this);
        select.setOnClickListener(this);
        new NoticeUserAddListTask(this, this).setGroupId(id).refresh();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    public void submit() {
        // The checked ids and the group id go to a new task; the submit button is enabled only
        // while at least one row is checked.
        new NoticeListMemberAddTask(this, this).setMembers(userAdapter.getCheckedIds(), id).refresh();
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
        ViewUtils.setGone(empty, true);
    }

    @Override
    public void onError(Message msg) {
        super.onError(msg);
    }

    @Override
    public void onSuccess(Object object) {
        onListLoaded((ArrayList) object);
    }

    /**
     * The adapter, search filter and hint are set up on the first load only, so the hint's count
     * reflects that first list; later loads replace the contents instead of appending.
     */
    public void onListLoaded(ArrayList list) {
        if (userAdapter == null) {
            userList = new ArrayList();
            userAdapter = new ListItemContactCheckAdapter(this, userList);
            listview.setAdapter(userAdapter);
            searchView.setFilter(userAdapter.getFilter());
            searchView.setHint(getString(R.string.group_add_search_hint, list
                    .size()));
        }
        userList.clear();
        userList.addAll(list);
        userAdapter.notifyDataSetChanged();
    }

    public void finishWithSelection() {
        // Static fields on the notice adapter class carry the result out. pendingCount is added to
        // rather than assigned, so several selections add up. Example: a pendingCount of 2 plus 3
        // checked rows gives 5.
        ListItemContactNoticeAdapter.selectedPosition = position;

        ListItemContactNoticeAdapter.pendingCount += userAdapter.getCheckedCount();
        setResult(1002);
        finish();
    }

    @Override
    public void onSearch(String text) {

    }

    @Override
    public boolean canSearch(String inputtext) {
        return true;
    }

    @Override
    public void onLetterChanged(CharSequence letter, int touched) {
        if (userAdapter != null && listview != null) {
            // The local position hides the field of the same name. A negative section position
            // leaves the selection where it is.
            int position = userAdapter.getPositionForSection(letter);
            if (position >= 0) {
                listview.setSelection(position);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        CrashTrail.getInstance().onItemClickEnter(view, position, this);
        // The count is read after the toggle, so the label shows the new total. Example: with two
        // rows checked, unchecking one leaves 1, and submit reads 1 and stays enabled.
        userAdapter.toggleCheck(position, view);
        int checkedCount = userAdapter.getCheckedCount();
        if (checkedCount > 0) {
            submit.setText(getString(R.string.group_add_submit, checkedCount));
            submit.setEnabled(true);
        } else {
            submit.setEnabled(false);
            submit.setText(getString(R.string.group_add_submit, 0));
        }
    }

    @Override
    public void onClick(View v) {
        CrashTrail.getInstance().onClickEventEnter(v, this);
        if (userAdapter == null) {
            return;
        }
        // selectFlag switches the button between checking all rows and clearing them, and its
        // label names the next action.
        if (selectFlag == 0) {
            selectFlag = 1;
            userAdapter.checkAll();
            select.setText(R.string.cancel_select_all_contacts);
            // The count is read from the adapter rather than assumed, so check-all on an empty
            // list still leaves submit disabled with 0.
            int checkedCount = userAdapter.getCheckedCount();
            if (checkedCount > 0) {
                submit.setText(getString(R.string.group_add_submit, checkedCount));
                submit.setEnabled(true);
            } else {
                submit.setEnabled(false);
                submit.setText(getString(R.string.group_add_submit, 0));
            }
        } else {
            selectFlag = 0;
            userAdapter.clearChecks();
            select.setText(R.string.select_all_contacts);
            int checkedCount = userAdapter.getCheckedCount();
            if (checkedCount > 0) {
                submit.setText(getString(R.string.group_add_submit, checkedCount));
                submit.setEnabled(true);
            } else {
                submit.setEnabled(false);
                submit.setText(getString(R.string.group_add_submit, 0));
            }
        }
    }
}
