/*
 * Shows one patient's list from RoomPatientAdviceListTask across two tabs. Each tab is a
 * WorkRoomPatientAdviceFragment built with the patient's ward, baby and patient ids and a type of
 * 0 or 1. onCreate restores saved fields, inflates the layout, binds the buttons, and then shows
 * the fragment for the current type. A tab click changes type, updates the buttons' selected state
 * and swaps the fragment in the container. While the activity is resumed, it is registered on the
 * shared event bus.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.R;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.BusProvider;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;

@Instrumented
public class WorkRoomPatientAdviceActivity extends BaseFragmentActivity implements View.OnClickListener {

	String wardId;

	String babyId;

	String patientId;

	Button action1;
	Button action2;

	/**
	 * Holds the selected tab. 0 means action1 and the first fragment, and any other value means
	 * the second. The tab branches of onClick set only 0 or 1.
	 */
	int type = 0;

	/**
	 * Each tab's fragment is cached, so switching back reuses the same instance. Each is built
	 * from the ids held when it is first shown.
	 */
	WorkRoomPatientAdviceFragment firstFragment, secondFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ActivityInfo.startTraceActivity(getClass().getName());
		super.onCreate(savedInstanceState);
		// Restoring before setContentView and inject lets a recreated activity return on the tab
		// it was showing, because bindListeners and showFragment below both read type.
		InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
		setContentView(R.layout.activity_work_room_patient_advice);

		// This must run before bindListeners, which dereferences action1 and action2.
		ButterKnife.inject(this);

		bindListeners();

		showFragment(type);
		ActivityInfo.endTraceActivity(getClass().getName());
	}

	private void bindListeners() {
		action1.setOnClickListener(this);
		action2.setOnClickListener(this);

		// The selected state follows type, so after type 1 is restored the second button shows as
		// selected.
		action1.setSelected(type == 0);
		action2.setSelected(type != 0);
	}

	// Bound to the back button by the view injector.
	void finishActivity() {
		finish();
	}

	@Override
	public void onClick(View view) {
		CrashTrail.getInstance().onClickEventEnter(view, this);
		// Each tab branch acts only when the tab actually changes, so tapping the tab that is
		// already selected does not replace the fragment again.
		switch (view.getId()) {
			case R.id.action_1:
				if (type != 0) {
					type = 0;
					action1.setSelected(true);
					action2.setSelected(false);

					showFragment(type);
				}
				break;
			case R.id.action_2:
				if (type != 1) {
					type = 1;
					action1.setSelected(false);
					action2.setSelected(true);

					showFragment(type);
				}
				break;
			default:
				if (type != 0) {
					action1.setSelected(true);
					action2.setSelected(false);

					showFragment(type);
					type = 0;
				}
				break;
		}
	}

	/**
	 * The parameter shadows the field, and callers pass the current type. For example, with type 1
	 * the first call creates secondFragment with type 1 and the current ids, then replaces the
	 * contents of R.id.container with it.
	 */
	private void showFragment(int type) {
		if (type == 0) {
			if (firstFragment == null)
				firstFragment = WorkRoomPatientAdviceFragment.newInstance(type, wardId, babyId, patientId);
			// replace removes whatever fragment is currently in the container, so only one tab's
			// list shows at a time.
			getSupportFragmentManager().beginTransaction().replace(R.id.container, firstFragment).commit();
		} else {
			if (secondFragment == null)
				secondFragment = WorkRoomPatientAdviceFragment.newInstance(type, wardId, babyId, patientId);
			getSupportFragmentManager().beginTransaction().replace(R.id.container, secondFragment).commit();
		}
	}

	/**
	 * Save Instance State Here
	 */

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		InstanceStateHelper.saveInstanceState(this, outState);
	}

	@Override
	protected void onResume() {
		ActivityInfo.resumeActivity(getClass().getName(), getClass().getName());
		super.onResume();
		// Registering here pairs with unregistering in onPause, so the activity is on the bus only
		// between resume and pause.
		BusProvider.getInstance().register(this);
		ActivityInfo.endResumeTrace(getClass().getName());
	}

	@Override
	protected void onPause() {
		ActivityInfo.pauseActivity(getClass().getName());
		super.onPause();
		BusProvider.getInstance().unregister(this);
	}
}
