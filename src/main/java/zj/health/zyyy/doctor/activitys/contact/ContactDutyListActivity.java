/*
 * Lists the contacts returned by ContactDutySearchTask, which starts as soon as the screen is
 * created. Results reach onSuccess and then showContacts. showContacts refills the shared items
 * list behind a lazily created adapter and wires that adapter's filter into the search view. While
 * the screen is resumed, it listens on the bus and dials any String number posted there.
 */
package zj.health.zyyy.doctor.activitys.contact;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.InjectView;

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
import zj.health.zyyy.doctor.activitys.contact.task.ContactDutySearchTask;
import zj.health.zyyy.doctor.base.BaseLoadViewFragmentActivity;
import zj.health.zyyy.doctor.util.Utils;
import zj.health.zyyy.doctor.util.ViewUtils;

@Instrumented
public class ContactDutyListActivity extends BaseLoadViewFragmentActivity implements CustomSearchView.OnSearchListener {

	@InjectView(R.id.list)
	ListView list;

	@InjectView(R.id.empty_view)
	View emptyView;

	private ListItemContactExAdapter adapter;
	private ArrayList items;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ActivityInfo.startTraceActivity(getClass().getName());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.doctor_contact_duty_list);

		new HeaderView(this).setTitle(R.string.contact_duty);
		searchView = new CustomSearchView(this).setHint(R.string.contact_duty_hint).setButtonVisible(true).setSearchListener(this);

		ButterKnife.inject(this);

		ViewUtils.setGone(emptyView, true);
		list.setEmptyView(emptyView);

		// Created before startSearch so showContacts always has a list to fill.
		items = new ArrayList();

		startSearch();
		ActivityInfo.endTraceActivity(getClass().getName());
	}

	private ContactDutySearchTask searchTask;
	private CustomSearchView searchView;

	@Override
	public void onSuccess(Object data) {
		showContacts((ArrayList) data);
	}

	@Override
	protected void onResume() {
		ActivityInfo.resumeActivity(getClass().getName(), getClass().getName());
		super.onResume();
		// Registered only between onResume and onPause, so call fires only while this screen is in
		// front.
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
	public void call(String tel) {
	    Utils.dial(this, tel);
	}

	@Override
	public boolean canSearch(String text) {
		return true;
	}

	@Override
	public void onSearch(String text) {
	}

	private void startSearch() {
		searchTask = new ContactDutySearchTask(this, this);
		searchTask.refresh();
	}

	@Override
	protected int getContentResId() {
		return R.id.contacts;
	}

	@Override
	protected int getLoadResId() {
		return R.id.list;
	}

	/**
	 * items is the adapter's own list, so clearing it and then adding the results replaces the
	 * rows in place. The adapter and the search filter are set up only on the first result; before
	 * that, the search view has no filter.
	 */
	public void showContacts(ArrayList contacts) {
		if (adapter == null) {
			adapter = new ListItemContactExAdapter(this, items);
			adapter.setHeaderEnabled(true);
			list.setAdapter(adapter);
			searchView.setFilter(adapter.getFilter());
		}
		items.clear();
		items.addAll(contacts);
		adapter.clearExpanded();
	}
}
