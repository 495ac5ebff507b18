/*
 * Shows a searchable list of the classes under one faculty. On first creation it reads id, flag
 * and name from the launching intent. Otherwise it restores them through InstanceStateHelper. It
 * titles the header with the faculty name and puts a RegisterNextFacultyClassLsitFragment for
 * facultyId into mContainer. When the fragment builds its adapter it calls onAdapterReady, which
 * stores the adapter and gives its filter to the search view. Searches then filter that adapter.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import zj.health.zyyy.doctor.R;
import android.os.Bundle;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.CustomSearchView;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.activitys.adapter.ListItemRegisterFacultyClassListAdapter;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;

@Instrumented
public class RegisterNextFacultyClassListActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {
    long facultyId;
    String facultyName;
    /**
     * Taken from the intent extra flag, which defaults to 0.
     */
    int flag;

    private CustomSearchView searchView;

    private ListItemRegisterFacultyClassListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_bed_main);
        restoreState(savedInstanceState);
        // The title uses facultyName, so restoreState must run first.
        new HeaderView(this).setTitle(facultyName);
        // The search view is created before the fragment is added, because onAdapterReady uses it.
        searchView = new CustomSearchView(this);
        searchView.setButtonVisible(true)
                .setHint(R.string.register_class_search_hint)
                .setSearchListener(this);
        showFacultyFragment();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // Missing extras give an id of 0 and a flag of 0, and leave facultyName null.
            facultyId = getIntent().getLongExtra("id", 0L);
            flag = getIntent().getIntExtra("flag", 0);
            facultyName = getIntent().getStringExtra("name");
        } else {
            InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    public void onAdapterReady(ListItemRegisterFacultyClassListAdapter adapter) {
        this.adapter = adapter;
        searchView.setFilter(adapter.getFilter());
    }

    private void showFacultyFragment() {
        // Recreation replaces any existing fragment in mContainer with a new instance built for
        // the current facultyId.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.mContainer, RegisterNextFacultyClassLsitFragment.newInstance(facultyId))
                .commit();
    }

    @Override
    public void onSearch(String s) {
        // Relies on onAdapterReady having stored the adapter. Otherwise adapter is null here.
        adapter.getFilter().filter(s);
    }

    @Override
    public boolean canSearch(String s) {
        // Every query is accepted, including an empty one.
        return true;
    }
}
