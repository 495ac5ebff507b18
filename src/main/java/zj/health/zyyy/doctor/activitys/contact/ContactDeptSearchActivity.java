/*
 * Searches departments by name and shows the matches in an expandable list. A keyword from the
 * search view goes to ContactDeptSearchTask. On success its result list replaces the shown items,
 * and on error the items are emptied. Phone numbers posted on the app bus while the screen is
 * resumed are dialed.
 */
package zj.health.zyyy.doctor.activitys.contact;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import zj.health.zyyy.doctor.BusProvider;
import zj.health.zyyy.doctor.CustomSearchView;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.adapter.ListItemContactExAdapter;
import zj.health.zyyy.doctor.activitys.contact.task.ContactDeptSearchTask;
import zj.health.zyyy.doctor.base.BaseLoadViewActivity;
import zj.health.zyyy.doctor.util.Utils;
import zj.health.zyyy.doctor.util.ViewUtils;

@Instrumented
public class ContactDeptSearchActivity extends BaseLoadViewActivity implements CustomSearchView.OnSearchListener {
    ListView listView;

    View emptyView;

    private ContactDeptSearchTask searchTask;
    /**
     * This same list instance is shared with the adapter, so it is cleared and refilled rather
     * than replaced.
     */
    private ArrayList items;
    private ListItemContactExAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.id.loading_view;
    }

    @Override
    protected int getListViewId() {
        return R.id.list;
    }

    @Override
    public void onSuccess(Object data) {
        showResults((ArrayList) data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_search);

        HeaderView headerView = new HeaderView(this);
        headerView.setTitle(R.string.contact_dept_duty_title);

        CustomSearchView searchView = new CustomSearchView(this);
        searchView.setHint(R.string.contact_dept_hint).setSearchListener(this);

        // Runs after setContentView, which must come first for the list and empty view lookups to
        // succeed.
        ButterKnife.inject(this);

        listView.setEmptyView(emptyView);
        items = new ArrayList();
        searchTask = new ContactDeptSearchTask(this, this);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(getClass().getName(), getClass().getName());
        super.onResume();
        BusProvider.register(this);
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    protected void onPause() {
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
        BusProvider.unregister(this);
    }

    @Subscribe
    public void call(String phone) {
        Utils.dial(this, phone);
    }

    public void showResults(ArrayList data) {
        if (adapter == null) {
            // The adapter is created on the first result, not in onCreate, so until a result
            // arrives listView has no adapter.
            adapter = new ListItemContactExAdapter(this, items);
            listView.setAdapter(adapter);
        }
        items.clear();
        items.addAll(data);
        adapter.clearExpanded();
    }

    @Override
    public void onError(Message msg) {
        super.onError(msg);
        items.clear();
        // With no adapter yet, the empty view is shown directly; once one exists, the emptied
        // items go through it.
        if (adapter == null) {
            ViewUtils.setGone(emptyView, false);
        } else {
            adapter.clearExpanded();
        }
    }

    @Override
    public void onSearch(String keyText) {
        // Hides the empty view while the new search is pending.
        ViewUtils.setGone(emptyView, true);
        searchTask.setOfficeName(keyText).refresh();
        ViewUtils.hideSoftInput(this);
    }

    @Override
    public boolean canSearch(String keyText) {
        return true;
    }
}
