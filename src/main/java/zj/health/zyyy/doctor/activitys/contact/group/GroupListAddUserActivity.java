/*
 * Picks contacts to add to an existing group, whose id and list position arrive as intent extras.
 * onCreate binds the views, disables submit and select-all, and starts UnGroupUserListTask for
 * groupId. onSuccess passes the result to setContactList, which fills a checkable adapter and
 * enables select-all. Item clicks and the select button change the checks and relabel submit with
 * the checked count. submit sends the checked ids with GroupListMemberAddTask, and
 * finishWithResult records the position and count in static fields of ListItemContactGroupAdapter
 * and closes with result 1002.
 */
package zj.health.zyyy.doctor.activitys.contact.group;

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

import zj.health.zyyy.doctor.CustomSearchView;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.R;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.adapter.ListItemContactCheckAdapter;
import zj.health.zyyy.doctor.activitys.adapter.ListItemContactGroupAdapter;
import zj.health.zyyy.doctor.activitys.contact.group.task.GroupListMemberAddTask;
import zj.health.zyyy.doctor.activitys.contact.group.task.UnGroupUserListTask;
import zj.health.zyyy.doctor.base.BaseLoadViewActivity;
import zj.health.zyyy.doctor.util.ViewUtils;
import zj.health.zyyy.doctor.widget.LetterListView;

@Instrumented
public class GroupListAddUserActivity extends BaseLoadViewActivity implements View.OnClickListener, AdapterView.OnItemClickListener, CustomSearchView.OnSearchListener, LetterListView.OnLetterChangeListener {

    StickyListHeadersListView listView;

    View emptyView;

    TextView emptyTextView;

    Button submitButton;

    Button selectButton;

    private CustomSearchView searchView;

    private ArrayList contacts;

    private ListItemContactCheckAdapter adapter;

    /**
     * Set from the "id" extra; onCreate passes it to UnGroupUserListTask, and submit sends it with
     * the checked ids.
     */
    long groupId;

    /**
     * Set from the "position" extra and read only by finishWithResult.
     */
    int position;

    @Override
    public void onSuccess(Object data) {
        setContactList((ArrayList) data);
    }
    // 0: the select button checks all contacts next, 1: it clears all checks next
    int selectMode = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        // Shares its layout with the group-creation screen, but this activity binds no name field
        // and submit checks no name.
        setContentView(R.layout.activity_group_list_add);
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
        new HeaderView(this).setTitle(R.string.group_add_user_title);
        ButterKnife.inject(this);
        searchView = new CustomSearchView(this).setButtonVisible(true);
        submitButton.setText(getString(R.string.group_add_submit, 0));
        submitButton.setEnabled(false);
        listView.setOnItemClickListener(this);
        selectButton.setOnClickListener(this);
        selectButton.setEnabled(false);
        // groupId must already be set before this line, because the list is fetched for that
        // group.
        new UnGroupUserListTask(this, this).putId(groupId).refresh();

        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    public void submit() {
        // There are no checks here: submit is clickable only while the count is above zero, which
        // needs the adapter that setContactList creates.
        new GroupListMemberAddTask(this, this).setListAndId(adapter.getCheckedIds(), groupId).refresh();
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
    public void showLoading() {
        super.showLoading();
        ViewUtils.setGone(emptyView, true);
    }

    @Override
    public void onError(Message msg) {
        super.onError(msg);
    }



    /**
     * Only the first call creates the adapter, wires the search filter and sets the hint from that
     * load's size; later calls refill contacts in place and notify the adapter.
     */
    public void setContactList(ArrayList data) {
        selectButton.setEnabled(true);
        if (adapter == null) {
            contacts = new ArrayList();
            adapter = new ListItemContactCheckAdapter(this, contacts);
            listView.setAdapter(adapter);
            searchView.setFilter(adapter.getFilter());
            searchView.setHint(getString(R.string.group_add_search_hint, data.size()));
        }
        contacts.clear();
        contacts.addAll(data);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onSearch(String query) {

    }

    @Override
    public boolean canSearch(String query) {
        return true;
    }

    @Override
    public void onLetterChanged(CharSequence letter, int position) {
        // A letter chosen before the first load is ignored, because adapter is still null.
        if(adapter != null && listView != null){
            // A negative position leaves the list where it is.
            int index = adapter.getPositionForSection(letter);
            if(index >= 0){
                listView.setSelection(index);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        CrashTrail.getInstance().onItemClickEnter(view,position,this);
        adapter.toggleCheck(position,view);
        // Ticking a fifth contact relabels submit with 5 and enables it; unticking down to 0
        // disables it.
        int count = adapter.getCheckedCount();
        if(count>0){
            submitButton.setText(getString(R.string.group_add_submit, count));
            submitButton.setEnabled(true);
        }else{
            submitButton.setEnabled(false);
            submitButton.setText(getString(R.string.group_add_submit, 0));
        }
    }

    public void finishWithResult() {
        // These static fields are shared by every user of ListItemContactGroupAdapter.
        // pendingCount accumulates: two calls with 3 and then 2 checked leave it 5 higher.
        ListItemContactGroupAdapter.selectedPosition = position;
        ListItemContactGroupAdapter.pendingCount += adapter.getCheckedCount();
        // Result code 1002 goes back to the activity that started this one for a result.
        setResult(1002);
        finish();
    }

    @Override
    public void onClick(View v) {
        CrashTrail.getInstance().onClickEventEnter(v, this);
        // Item clicks never reset selectMode, so after select-all and a few unticks the next press
        // still clears all checks.
        if(selectMode == 0){
            selectMode = 1;
            adapter.checkAll();
            selectButton.setText(R.string.cancel_select_all_contacts);
            int count = adapter.getCheckedCount();
            if(count>0){
                submitButton.setText(getString(R.string.group_add_submit, count));
                submitButton.setEnabled(true);
            }else{
                submitButton.setEnabled(false);
                submitButton.setText(getString(R.string.group_add_submit, 0));
            }
        }else{
            selectMode = 0;
            adapter.clearChecks();
            selectButton.setText(R.string.select_all_contacts);
            int count = adapter.getCheckedCount();
            if(count>0){
                submitButton.setText(getString(R.string.group_add_submit, count));
                submitButton.setEnabled(true);
            }else{
                submitButton.setEnabled(false);
                submitButton.setText(getString(R.string.group_add_submit, 0));
            }
        }
    }
}
