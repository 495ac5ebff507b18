/*
 * Shows the classes of one faculty as a paged list and opens the booking screen for the tapped
 * class. newInstance stores the id in the arguments, onCreate restores saved state, and the
 * requester loads pages for classId into the list the base class gets from createItems.
 */
package zj.health.zyyy.doctor.activitys.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.activitys.adapter.ListItemRegisterFacultyClassListAdapter;
import zj.health.zyyy.doctor.activitys.register.model.RegisterFacultyModel;
import zj.health.zyyy.doctor.activitys.register.task.RegisterFacultyClassTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;

public class RegisterFacultyClassListFragment extends PagedItemFragment {

	long classId;

	/**
	 * Creates the fragment with the class id stored in its arguments under the key id.
	 */
	public static RegisterFacultyClassListFragment newInstance(long id) {
		RegisterFacultyClassListFragment fragment = new RegisterFacultyClassListFragment();
		Bundle args = new Bundle();
		args.putLong("id", id);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
	}

	@Override
	protected List createItems() {
		// Starts empty; pages from the requester fill it.
		return new ArrayList();
	}

	@Override
	protected ListPagerRequestListener createRequester() {
		return new RegisterFacultyClassTask(getActivity(), this)
				.setFacultyId(classId);
	}

	@Override
	protected FactoryAdapter newAdapter(List data) {
		ListItemRegisterFacultyClassListAdapter adapter = new ListItemRegisterFacultyClassListAdapter(
				getActivity(), data);
		((RegisterFacultyClassListActivity) getActivity()).setAdapter(adapter);
		return adapter;
	}

	@Override
	public void onItemClick(ListView l, View v, int position, long id) {
		super.onItemClick(l, v, position, id);
		// Once detached, getActivity would return null, so the click is dropped.
		if (!isActivityAttached()) {
			return;
		}
		RegisterFacultyModel model = (RegisterFacultyModel) l.getItemAtPosition(position);
		Intent intent = new Intent(getActivity(),
				RegisterFacultyMainActivity.class);
		// RegisterFacultyMainActivity reads these as its id and name extras when it has no saved
		// state.
		intent.putExtra("id", model.id);
		intent.putExtra("name", model.name);
		startActivity(intent);
	}
}
