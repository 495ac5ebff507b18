/*
 * Hosts the patient list for one ward room. onCreate restores the ward id, name and room number,
 * titles the header from them and adds a search view. It then places a WorkRoomPatientFragment for
 * that ward and room into mContainer. The activity is registered on the event bus only between
 * onResume and onPause.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import zj.health.zyyy.doctor.R;
import android.os.Bundle;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.InstanceStateHelper;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.BusProvider;
import zj.health.zyyy.doctor.CustomSearchView;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;

@Instrumented
public class WorkRoomPatientActivity extends BaseFragmentActivity {

    String wardId;
    String wardName;
    String roomNo;

    WorkRoomPatientFragment fragment;

    private CustomSearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
        setContentView(R.layout.activity_patient_bed_main);
        ButterKnife.inject(this);
        HeaderView headerView = new HeaderView(this);
        // For example, ward name W and room 12 give W(12 followed by the room_suffix string); a
        // null field is printed as "null".
        headerView.setTitle(wardName + "(" + roomNo + getString(R.string.room_suffix) + ")");
        searchView = new CustomSearchView(this);
        searchView.setButtonVisible(true).setHint(R.string.room_patient_search_hint);
        setupFragment();

        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    private void setupFragment() {
        // The fragment receives the search view before the transaction commits; replace removes
        // any fragment already in mContainer.
        fragment = WorkRoomPatientFragment.newInstance(wardId, roomNo);
        fragment.setSearchView(searchView);
        getSupportFragmentManager().beginTransaction().replace(R.id.mContainer, fragment).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(this.getClass().getName(),
                this.getClass().getName());
        super.onResume();
        BusProvider.getInstance().register(this);
        ActivityInfo.endResumeTrace(this.getClass().getName());	
        }

    @Override
    protected void onPause() {
        ActivityInfo.pauseActivity(this.getClass().getName());
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

}
