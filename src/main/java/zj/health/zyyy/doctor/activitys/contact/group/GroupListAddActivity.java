/*
 * Lets the user name a new contact group and tick the contacts to put in it. onCreate binds the
 * views, disables the submit and select buttons, and starts ContactUserListTask. onSuccess passes
 * its result to setContactList, which fills a checkable adapter and enables select-all. Item
 * clicks and the select button change the checks, then relabel submit with the checked count and
 * enable it only above zero. submit validates the name and sends it with the checked ids through
 * GroupAddLisTask.
 */
package zj.health.zyyy.doctor.activitys.contact.group;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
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
import zj.health.zyyy.doctor.activitys.contact.group.task.ContactUserListTask;
import zj.health.zyyy.doctor.activitys.contact.group.task.GroupAddLisTask;
import zj.health.zyyy.doctor.base.BaseLoadViewActivity;
import zj.health.zyyy.doctor.util.ActivityUtils;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.ViewUtils;
import zj.health.zyyy.doctor.widget.LetterListView;

@Instrumented
public class GroupListAddActivity extends BaseLoadViewActivity implements View.OnClickListener, AdapterView.OnItemClickListener, CustomSearchView.OnSearchListener, LetterListView.OnLetterChangeListener {

    StickyListHeadersListView listView;

    View emptyView;

    TextView emptyTextView;

    Button submitButton;

    EditText nameEditText;

    Button selectButton;

    private CustomSearchView searchView;

    /**
     * setContactList refills this same list rather than making a new one, then notifies the
     * adapter.
     */
    private ArrayList contacts;

    private ListItemContactCheckAdapter adapter;

    // 0: the select button checks all contacts next, 1: it clears all checks next
    int selectMode = 0;

    /**
     * Any success payload is treated as the contact list; a result that is not an ArrayList throws
     * ClassCastException at this cast.
     */
    @Override
    public void onSuccess(Object data) {
        setContactList((ArrayList) data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_list_add);
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
        new HeaderView(this).setTitle(R.string.group_add_user_title);
        // Views must be bound here, because the lines below use submitButton, nameEditText,
        // listView and selectButton and would hit null fields before this call.
        ButterKnife.inject(this);
        searchView = new CustomSearchView(this).setButtonVisible(true);
        submitButton.setText(getString(R.string.group_add_submit, 0));
        submitButton.setEnabled(false);
        ViewUtils.setGone(nameEditText, false);
        listView.setOnItemClickListener(this);
        selectButton.setOnClickListener(this);
        // Select-all stays disabled until setContactList runs, since onClick uses the adapter,
        // which is null before then.
        selectButton.setEnabled(false);
        new ContactUserListTask(this, this).refresh();

        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    public void submit() {
        String name = nameEditText.getText().toString();
        // The name must hold 1 to 14 characters: an empty name or a 15-character one shows the
        // failure toast and sends nothing.
        if (TextUtils.isEmpty(name) || name.length() >= 15) {
            Toaster.show(this, R.string.group_create_fail);
            return ;
        }
        // Here adapter is non-null because submit can only be clicked while submitButton is
        // enabled, which needs a checked count above zero, which in turn needs the adapter.
        new GroupAddLisTask(this, this).setListAndName(adapter.getCheckedIds(), nameEditText.getText().toString()).refresh();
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
        // After the base class's own showLoading, passes true to setGone for the empty view.
        ViewUtils.setGone(emptyView, true);
    }

    @Override
    public void onError(Message msg) {
        super.onError(msg);
    }



    /**
     * Only the first call creates the adapter, sets it on the list, gives its filter to the search
     * view and sets the hint; later calls just refill contacts. The hint therefore keeps the first
     * load's size: a first load of 40 still shows 40 after a later load of 35.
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
        // The label is rebuilt from the adapter's count after each toggle: ticking a third contact
        // shows 3 and enables submit, and unticking the last one disables it and shows 0.
        int count = adapter.getCheckedCount();
        if(count>0){
            submitButton.setText(getString(R.string.group_add_submit, count));
            submitButton.setEnabled(true);
        }else{
            submitButton.setEnabled(false);
            submitButton.setText(getString(R.string.group_add_submit, 0));
        }
    }

    public void openGroupList() {
        ActivityUtils.startWithIntentPut(this, GroupListActivity.class, new ActivityUtils.OnIntentPutListener() {
            @Override
            public void apply(Intent intent) {
                intent.putExtra("isUpdate", true);
            }
        });
    }

    @Override
    public void onClick(View v) {
        CrashTrail.getInstance().onClickEventEnter(v, this);
        // Item clicks never change selectMode, so after select-all and a few unticks the next
        // press still clears every check.
        if(selectMode == 0){
            selectMode = 1;
            adapter.checkAll();
            selectButton.setText(R.string.cancel_select_all_contacts);
            // Even after checkAll, a count of 0 keeps submit disabled and labelled 0.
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
