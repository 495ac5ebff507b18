/*
 * Lists the members of one group. onCreate restores saved state, binds the views, sets the title,
 * hides the right button and starts a GroupUserListTask for groupId. The task hands its parsed
 * list to setUsers, which this activity's own onSuccess also calls. Search, letter changes and
 * item clicks are accepted, but only an item click leaves a trace, on the crash trail.
 */
package zj.health.zyyy.doctor.activitys.contact.group;

import zj.health.zyyy.doctor.R;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;

import zj.health.zyyy.doctor.InstanceStateHelper;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.CustomSearchView;
import zj.health.zyyy.doctor.activitys.adapter.ListItemContactUnEnableAdapter;
import zj.health.zyyy.doctor.activitys.contact.group.task.GroupUserListTask;
import zj.health.zyyy.doctor.base.BaseLoadViewActivity;
import zj.health.zyyy.doctor.util.ViewUtils;
import zj.health.zyyy.doctor.widget.LetterListView;

@Instrumented
public class GroupListUserActivity extends BaseLoadViewActivity implements AdapterView.OnItemClickListener,CustomSearchView.OnSearchListener,LetterListView.OnLetterChangeListener {
	ListView listView;
	View emptyLayout;
	TextView emptyTextView;
	Button rightButton;
	TextView titleView;
	long groupId;
	int position;
	private ArrayList users;
	private ListItemContactUnEnableAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ActivityInfo.startTraceActivity(this.getClass().getName());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_group_list_user);
		// Restored before groupId is read for the request below, so any value the helper puts back
		// is the one that gets sent.
		InstanceStateHelper.restoreInstanceState(this,savedInstanceState);
		ButterKnife.inject(this);

		titleView.setText(R.string.group_list_title);
		ViewUtils.setInvisible(rightButton, true);
		// refresh asks for the first page only; nothing in this activity calls loadMore.
		new GroupUserListTask(this, this)
				.setId(groupId)
				.refresh();
		ActivityInfo.endTraceActivity(this.getClass().getName());
	}

	@Override protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		InstanceStateHelper.saveInstanceState(this,outState);
	}


	public void goBack() {
		finish();
	}

	@Override protected int getLayoutId() {
		return R.id.progress_bar;
	}

	@Override protected int getListViewId() {
		return R.id.list;
	}


	@Override
	public void showLoading() {
		super.showLoading();
		// The empty layout is passed to ViewUtils.setGone while a load runs, after the base class
		// has shown its loading state.
		ViewUtils.setGone(emptyLayout, true);

	}

	@Override
	public void onError(Message msg) {
		super.onError(msg);
	}

	@Override
	public void onLetterChanged(CharSequence letter, int position) {

	}

	@Override
	public void onSearch(String input) {
	}

	@Override
	public boolean canSearch(String input) {
		return true;
	}
	@Override
	public void onSuccess(Object data) {
		setUsers((ArrayList) data);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		CrashTrail.getInstance().onItemClickEnter(view, position, this);
	}

	/**
	 * The adapter and its list are created once, on the first call. Later calls reuse that same
	 * list object by clearing it and adding the new users, so the adapter always sees the current
	 * rows without being replaced. The parameter shadows the field, and this.users is always the
	 * adapter's list. A null argument makes addAll throw NullPointerException after the old rows
	 * are already cleared.
	 */
	public void setUsers(ArrayList users) {
		if (adapter == null){
			this.users = new ArrayList();
			adapter = new ListItemContactUnEnableAdapter(this, this.users);
			listView.setAdapter(adapter);
		}
		this.users.clear();
		this.users.addAll(users);
		adapter.notifyDataSetChanged();
	}
}
