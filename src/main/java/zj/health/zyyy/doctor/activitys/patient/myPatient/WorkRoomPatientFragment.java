/*
 * Shows a paged list of the patients in one ward room. It gives its PagedItemFragment base an
 * empty starting list, a RoomPatientListTask limited to wardId and roomNo, and a row adapter. If a
 * search view was supplied, the adapter's filter is passed to it. Tapping a row copies that
 * patient's fields into a PatientBedModel and opens PatientInfoMainActivity with it.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.CustomSearchView;
import zj.health.zyyy.doctor.activitys.adapter.ListItemRoomPatientListAdapter;
import zj.health.zyyy.doctor.activitys.patient.PatientInfoMainActivity;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemRoomPatient;
import zj.health.zyyy.doctor.activitys.patient.model.PatientBedModel;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.RoomPatientListTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;

public class WorkRoomPatientFragment extends PagedItemFragment {

	String wardId;

	String roomNo;

	/**
	 * This is optional. When it is set before the adapter is made, it receives that adapter's
	 * filter.
	 */
	private CustomSearchView searchView;

	@Override
	protected List createItems() {
		return ensureItems();
	}

	@Override
	protected ListPagerRequestListener createRequester() {
		// Reads wardId and roomNo when called, so both must be set before the requester is
		// created.
		return new RoomPatientListTask(getActivity(), this).setWardRoom(wardId, roomNo);
	}

	@Override
	protected FactoryAdapter newAdapter(List list) {
		return createPatientAdapter(list);
	}

	/**
	 * Affects only adapters created after this call, because createPatientAdapter reads the field
	 * at that point.
	 */
	public void setSearchView(CustomSearchView searchView) {
		this.searchView = searchView;
	}

	public static WorkRoomPatientFragment newInstance(String wardId, String roomNo) {
		WorkRoomPatientFragment fragment = new WorkRoomPatientFragment();
		final Bundle args = new Bundle();
		args.putString("ward_id", wardId);
		args.putString("room_no", roomNo);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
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

	protected ListItemRoomPatientListAdapter createPatientAdapter(List list) {
		ListItemRoomPatientListAdapter adapter = new ListItemRoomPatientListAdapter(getActivity(), list);
		// Without a search view, no filter is wired and the adapter is returned as is.
		if (searchView != null)
			searchView.setFilter(adapter.getFilter());
		return adapter;
	}

	@Override
	public void onItemClick(ListView l, View v, int position, long id) {
		super.onItemClick(l, v, position, id);
		// Stops before getActivity is used for the Intent when isActivityAttached is false.
		if (!isActivityAttached()) {
			return;
		}
		// The item at the tapped position is cast to ListItemRoomPatient, so any other row type
		// would fail this cast.
		ListItemRoomPatient patient = (ListItemRoomPatient) l.getItemAtPosition(position);
		Intent intent = new Intent(getActivity(), PatientInfoMainActivity.class);

		// Fields the row carries are copied across; for example, patientId goes to bah and
		// patientNo goes to hisHospitalNo. The remaining fields get fixed values below.
		PatientBedModel data = new PatientBedModel();
		data.age = patient.age;
		data.currBed = patient.bedNo;
		data.name = patient.patientName;
		data.sex = patient.sex;
		data.bah = patient.patientId;
		data.hisHospitalNo = patient.patientNo;
		data.currWard = patient.wardId;
		data.admissionDiagnosis = patient.diagnosis;
		data.babyId = patient.babyId;
		data.doctorName = patient.doctorName;
		data.admissionTime = patient.inDate;
		data.nursingLevel = "";
		data.dietType = "";
		data.deptName = patient.deptName;
		data.allergy = "";
		// The three flags are set to N, and nursingLevel, dietType, allergy and remark are set to
		// empty strings, rather than being taken from the row.
		data.criticalFlag = "N";
		data.seriousFlag = "N";
		data.surgeryFlag = "N";
		data.remark = "";
		data.roomNo = patient.roomNo;

		// The model is passed under the extra key model, together with flag 0, to
		// PatientInfoMainActivity.
		intent.putExtra("model", data);
		intent.putExtra("flag", 0);
		startActivity(intent);
	}

}
