/*
 * Entry screen for contact searching, with three routes: a department search, a duty list, and a
 * keyword search over doctors. The two buttons are wired by ButterKnife.inject after
 * setContentView. A keyword submitted in the search view starts ContactDeptDoctorSearchActivity
 * with flag 0 and the keyword as key_text. The activity joins the app bus only while resumed.
 */
package zj.health.zyyy.doctor.activitys.contact;

import android.content.Intent;
import android.os.Bundle;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.BusProvider;
import zj.health.zyyy.doctor.CustomSearchView;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.R;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;

@Instrumented
public class ContactDeptDoctorSearchNewActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {
    private CustomSearchView searchView;

    void openDeptSearch() {
        startActivity(new Intent(this, ContactDeptSearchActivity.class));
    }

    void openDutyList() {
        startActivity(new Intent(this, ContactDutyListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_dept_doctor_search_new);
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
        // Must follow setContentView, since the injector looks up dept_search and duty_search in
        // the content view and throws if either is absent.
        ButterKnife.inject(this);

        HeaderView headerView = new HeaderView(this);
        headerView.setTitle(R.string.contact_title);

        searchView = new CustomSearchView(this);
        searchView.setButtonVisible(false).setHint(R.string.contact_dept_user_hint).setSearchListener(this);

        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    @Override
    public void onSearch(String keyText) {
        Intent intent = new Intent(this, ContactDeptDoctorSearchActivity.class);
        // Flag 0 makes the next screen skip its faculty list, and a non-empty keyword makes it
        // open its search fragment at once.
        intent.putExtra("flag", 0);
        intent.putExtra("key_text", keyText);
        startActivity(intent);
    }

    @Override
    public boolean canSearch(String keyText) {
        // Returns true for every keyword, an empty one included.
        return true;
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
}
