/*
 * Provides the paged list for one tab of the advice screen. It supplies its PagedItemFragment base
 * with an empty starting list, a RoomPatientAdviceListTask filtered by type and the three ids, and
 * an adapter for the rows. newInstance packs that filter into the fragment's arguments. The
 * saved-state helper keeps the fields across recreation.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.activitys.adapter.ListItemRoomPatientAdviceAdapter;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.RoomPatientAdviceListTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;

public class WorkRoomPatientAdviceFragment extends PagedItemFragment {

	int type;

	String wardId;

	String babyId;

	String patientId;

	/**
	 * The arguments use the keys ward_id, baby_id, patient_id and type, matching the extra
	 * injector. The fields themselves are not assigned here.
	 */
	public static WorkRoomPatientAdviceFragment newInstance(int type, String wardId, String babyId, String patientId) {
		WorkRoomPatientAdviceFragment fragment = new WorkRoomPatientAdviceFragment();
		final Bundle args = new Bundle();
		args.putString("ward_id", wardId);
		args.putString("baby_id", babyId);
		args.putString("patient_id", patientId);
		args.putInt("type", type);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected List createItems() {
		return ensureItems();
	}

	@Override
	protected ListPagerRequestListener createRequester() {
		// The filter is read from the fields when the requester is made, so type and the ids must
		// already be set by then.
		return new RoomPatientAdviceListTask(getActivity(), this).setFilter(type, wardId, babyId, patientId);
	}

	@Override
	protected FactoryAdapter newAdapter(List list) {
		return new ListItemRoomPatientAdviceAdapter(getActivity(), list);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// With a non-null saved Bundle, the ids and type come back from it. With null, the fields
		// are left unchanged.
		InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		InstanceStateHelper.saveInstanceState(this, outState);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	protected ArrayList ensureItems() {
		return new ArrayList();
	}

	@Override
	public void onItemClick(ListView l, View v, int position, long id) {
		super.onItemClick(l, v, position, id);
		// Returns early when the fragment is not attached to an activity.
		if (!isActivityAttached()) {
			return;
		}

	}
}
