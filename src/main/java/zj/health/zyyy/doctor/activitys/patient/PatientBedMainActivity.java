/*
 * Bed list screen for one room. onCreate restores state, sets the title to roomName and puts a
 * PatientBedListFragment for ward in the container. That fragment registers its adapter through
 * setPatientBedAdapter, and each search then filters that adapter.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.os.Bundle;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.CustomSearchView;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.R;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.adapter.ListItemPatientBedListAdapter;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;

/**
 * 患者床位列表
 */
@Instrumented
public class PatientBedMainActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {
    private CustomSearchView searchView;

    String roomName;
    Long ward;

    @Override protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_bed_main);
        ButterKnife.inject(this);
        // roomName and ward must be set when the header and the list are built just below, either
        // by restore or by other means.
        restoreState(savedInstanceState);
        HeaderView headerView = new HeaderView(this);
        headerView.setTitle(roomName);
        searchView = new CustomSearchView(this);
        searchView.setButtonVisible(true)
                .setHint(R.string.patient_bed_search_hint)
                .setSearchListener(this);
        showBedList();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private ListItemPatientBedListAdapter patientBedAdapter;

    /**
     * Also hands the adapter's filter to searchView, which is why searchView is created in
     * onCreate before showBedList.
     */
    public void setPatientBedAdapter(ListItemPatientBedListAdapter adapter) {
        patientBedAdapter = adapter;
        searchView.setFilter(patientBedAdapter.getFilter());
    }

    /**
     * ward goes into the fragment's arguments, and a null ward throws NullPointerException there.
     */
    private void showBedList() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, PatientBedListFragment.newInstance(ward))
                .commit();
    }

    private void restoreState(Bundle savedInstanceState) {
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    @Override public void onSearch(String s) {
        // Works only after the fragment has registered its adapter through setPatientBedAdapter.
        patientBedAdapter.getFilter().filter(s);
    }

    @Override public boolean canSearch(String s) {
        return true;
    }
}
