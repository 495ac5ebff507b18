/*
 * Patient management screen with one fragment container. Each tab-like control replaces the
 * container's fragment and also sets the button selection and the visibility of the four panels
 * and the search bar. Fragments register their list adapters through the setters. onSearch then
 * filters whichever adapter currentTab points at. The encrypted values chronic_online and flag in
 * AppConfig decide what addPatient and showDoorPatientTab do, and a successful result for request
 * 1000 switches the screen to the my-patient list.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.CustomSearchView;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.adapter.ListItemLeavePatientBedListAdapter;
import zj.health.zyyy.doctor.activitys.adapter.ListItemMyPatientListAdapter;
import zj.health.zyyy.doctor.activitys.adapter.ListItemPatientBedListAdapter;
import zj.health.zyyy.doctor.activitys.patient.myPatient.AddPatientMainActivity;
import zj.health.zyyy.doctor.activitys.patient.myPatient.WorkPatientRoomFragment;
import zj.health.zyyy.doctor.activitys.setting.SettingMyPatientActivity;
import zj.health.zyyy.doctor.base.BaseLoadingFragmentActivity;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.ViewUtils;

/**
 * 患者
 */
@Instrumented
public class ManagePatientMainActivity
        extends
        BaseLoadingFragmentActivity implements CustomSearchView.OnSearchListener {

    /**
     * These fields are filled by ButterKnife.inject in onCreate and are null before that call.
     * Every tab method dereferences them.
     */
    Button patientButton;
    Button outPatientButton;
    Button myPatientButton;
    View doorPatientView;
    View outPatientView;
    View patientView;
    View myPatientView;
    LinearLayout searchLayout;

    public void back() {
        finish();
    }

    /**
     * "0".equals is null-safe, so only an exact "0" shows the toast. A missing value (null), "1"
     * or "2" all open AddPatientMainActivity.
     */
    public void addPatient() {
        if ("0".equals(AppConfig.getInstance(this)
                .getDecryptedValue("chronic_online"))) {
            Toaster.show(this, R.string.chronic_not_open);
        } else {
            startActivity(new Intent(this, AddPatientMainActivity.class));
        }

    }

    public void showUnavailable() {
        Toaster.show(this, R.string.feature_unavailable);
    }

    /**
     * Selects only patientButton and shows only patientView. searchLayout gets setGone true twice.
     * The container is filled with the shared instance from WorkPatientRoomFragment.getInstance.
     */
    public void showPatientTab() {
        ViewUtils.setGone(searchLayout, true);
        patientButton.setSelected(true);
        outPatientButton.setSelected(false);
        myPatientButton.setSelected(false);
        ViewUtils.setGone(patientView, false);
        ViewUtils.setGone(outPatientView, true);
        ViewUtils.setGone(myPatientView, true);
        ViewUtils.setGone(searchLayout, true);
        // replace removes whatever fragment the container holds. commit schedules the swap rather
        // than running it at once.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, WorkPatientRoomFragment.getInstance())
                .commit();
    }

    public void showLoadFailed() {
        Toaster.show(this, R.string.feature_unavailable);
    }

    /**
     * Shows the search bar and myPatientView. Each call puts a new PatientMarkListFragment in the
     * container.
     */
    public void showMarkPatientTab() {
        patientButton.setSelected(false);
        outPatientButton.setSelected(false);
        myPatientButton.setSelected(true);

        ViewUtils.setGone(searchLayout, false);
        ViewUtils.setGone(patientView, true);
        ViewUtils.setGone(outPatientView, true);
        ViewUtils.setGone(myPatientView, false);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new PatientMarkListFragment())
                .commit();
    }

    /**
     * Out-patient tab: the discharged patients of this doctor, whose job number is the login name.
     */
    public void showOutPatientTab() {
        currentTab = 2;
        patientButton.setSelected(false);
        outPatientButton.setSelected(true);
        myPatientButton.setSelected(false);

        ViewUtils.setGone(searchLayout, false);
        ViewUtils.setGone(patientView, true);
        ViewUtils.setGone(outPatientView, false);
        ViewUtils.setGone(myPatientView, true);
        // The fragment receives the decrypted login_name as argument "name". If that value is
        // absent, null is stored.
        PatientOutBedListFragment fragment = new PatientOutBedListFragment();
        Bundle args = new Bundle();
        args.putString("name", AppConfig.getInstance(this).getDecryptedValue("login_name"));
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .commit();
    }

    /**
     * Door-patient control: the chronic patients once the service is open ("1") and a disease is
     * chosen (flag "1"); open without a disease, the disease choice first (its result is request
     * 1000); "2" the waiting text; any other value the apply prompt.
     */
    public void showDoorPatientTab() {
        // Example: chronic_online "1" and flag "1" take the my-patient branch at once. "1" with
        // any other flag opens the settings screen first. "2" gives newInstance(1), while null or
        // "0" gives newInstance(0). In those last cases all buttons are deselected and every panel
        // gets setGone true.
        AppConfig config = AppConfig.getInstance(this);
        String chronicOnline = config.getDecryptedValue("chronic_online");
        if ("1".equals(chronicOnline) && "1".equals(config.getDecryptedValue("flag"))) {
            // Calling onActivityResult directly reuses the same branch that runs when the settings
            // screen returns RESULT_OK. The null data is never read there.
            onActivityResult(1000, RESULT_OK, null);
        } else if ("1".equals(chronicOnline)) {
            startActivityForResult(new Intent(this, SettingMyPatientActivity.class), 1000);
        } else {
            patientButton.setSelected(false);
            outPatientButton.setSelected(false);
            myPatientButton.setSelected(false);

            ViewUtils.setGone(searchLayout, true);
            ViewUtils.setGone(patientView, true);
            ViewUtils.setGone(outPatientView, true);
            ViewUtils.setGone(myPatientView, true);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container,
                            PatientMyPatientOpenFragment.newInstance("2".equals(chronicOnline) ? 1 : 0))
                    .commit();
        }
    }

    /**
     * Created in onCreate. The three adapter setters dereference it, so they must not run before
     * onCreate.
     */
    private CustomSearchView searchView;

    /**
     * Chooses the adapter in onSearchTextChanged. 2 filters leavePatientBedAdapter, 3 filters
     * myPatientAdapter and any other value filters patientBedAdapter. onActivityResult sets it to 3.
     */
    int currentTab = 2;

    /**
     * These stay null until a fragment registers through its setter. onSearch dereferences the
     * adapter chosen by currentTab without a check.
     */
    private ListItemLeavePatientBedListAdapter leavePatientBedAdapter;

    private ListItemPatientBedListAdapter patientBedAdapter;

    private ListItemMyPatientListAdapter myPatientAdapter;

    /**
     * setContentView must come before ButterKnife.inject, because inject finds its views in that
     * layout. The initial state matches showPatientTab, but currentTab stays at its default of 2.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_patient_main);
        ButterKnife.inject(this);
        HeaderView headerView = new HeaderView(this);
        headerView.setTitle(R.string.manage_patient_title);

        searchView = new CustomSearchView(this);
        searchView.setButtonVisible(true)
                .setHint(R.string.patient_bed_search_hint)
                .setSearchListener(this);
        // searchLayout is hidden both directly and again through setGone.
        searchLayout.setVisibility(View.GONE);
        patientButton.setSelected(true);
        ViewUtils.setGone(patientView, false);
        ViewUtils.setGone(searchLayout, true);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, WorkPatientRoomFragment.getInstance())
                .commit();
        ActivityInfo.endTraceActivity(getClass().getName());
    }
    EditText searchInput ;
    /**
     * Example: with currentTab 3, the text goes to myPatientAdapter.getMyFilter(). With 2 it goes
     * to the leave-patient adapter, and with any other value to patientBedAdapter.
     */
    @Override public void onSearch(String s) {
        if (currentTab == 2) {
            leavePatientBedAdapter.getFilter().filter(s);
        } else if (currentTab == 3) {
            myPatientAdapter.getMyFilter().filter(s);
        } else {
            patientBedAdapter.getFilter().filter(s);
        }
    }

    /**
     * Every input is accepted, including an empty string.
     */
    @Override public boolean canSearch(String s) {
        return true;
    }

    /**
     * The same adapter also becomes the search view's filter target. The setter called last
     * decides which filter searchView holds.
     */
    public void setLeavePatientBedAdapter(ListItemLeavePatientBedListAdapter adapter) {
        leavePatientBedAdapter = adapter;
        searchView.setFilter(leavePatientBedAdapter.getFilter());
    }

    public void setPatientBedAdapter(ListItemPatientBedListAdapter adapter) {
        patientBedAdapter = adapter;
        searchView.setFilter(patientBedAdapter.getFilter());
    }

    /**
     * Any other request code or result only reaches super. The matching case sets currentTab to 3,
     * so later searches go to myPatientAdapter, makes the search bar visible, and sets the hint on
     * searchInput.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            currentTab = 3;
            patientButton.setSelected(false);
            outPatientButton.setSelected(false);
            myPatientButton.setSelected(true);

            ViewUtils.setGone(patientView, true);
            ViewUtils.setGone(outPatientView, true);
            ViewUtils.setGone(myPatientView, false);
            searchLayout.setVisibility(View.VISIBLE);
            searchInput.setHint(R.string.manage_patient_search_hint);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new PatientMyPatientListFragment())
                    .commit();
        }
    }

    /**
     * The result is cast to String, so any other type throws ClassCastException. The string itself
     * is not used.
     */
    @Override public void onSuccess(Object o) {
        showOpenPatientFragment((String) o);
    }
    /**
     * Storing "2" makes later addPatient calls open the add screen instead of showing the toast,
     * and makes showDoorPatientTab choose newInstance(1).
     */
    public void showOpenPatientFragment(String s) {
        AppConfig.getInstance(this).putEncrypted("chronic_online","2");
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, PatientMyPatientOpenFragment.newInstance(1))
                .commit();
    }

    /**
     * Uses getMyFilter, the same filter onSearch uses for tab 3, so typed text and the search
     * view's filter both act on one adapter.
     */
    public void setMyPatientAdapter(ListItemMyPatientListAdapter adapter) {
        myPatientAdapter = adapter;
        searchView.setFilter(myPatientAdapter.getMyFilter());
    }
}
