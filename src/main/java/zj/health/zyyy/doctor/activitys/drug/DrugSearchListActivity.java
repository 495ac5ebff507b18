/*
 * Hosts a drug search screen. It reads a keyword and a hospital id from the launching intent, or
 * restores them from saved state, and places a DrugSearchListFragment in the layout. It also wires
 * up a search box. The activity is that box's listener, so every submitted query passes through
 * onSearch. onSearch pushes the new keyword into both the fragment and its DrugSearchListTask
 * before refreshing the list.
 */
package zj.health.zyyy.doctor.activitys.drug;

import android.content.Intent;
import android.os.Bundle;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.CustomSearchView;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.drug.task.DrugSearchListTask;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;

@Instrumented
public class DrugSearchListActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {

    private DrugSearchListFragment listFragment;

    private CustomSearchView searchView;

    /**
     * Current query. It starts from the intent extra, is replaced by onSearch, and may be null.
     */
    String keyword;

    /**
     * Set to 0 when the intent carries no hospital_id extra.
     */
    long hospitalId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_simple);
        // State must be restored before setupListFragment, which hands keyword and hospitalId to
        // the new fragment.
        restoreState(savedInstanceState);
        setupListFragment();
        new HeaderView(this).setTitle(R.string.drug_manual_title);
        searchView = new CustomSearchView(this);
        // Prefills the box with the starting keyword so the visible text matches the list; the
        // search button is hidden.
        searchView.setButtonVisible(false).setText(keyword).setHint(R.string.drug_manual_query_hint).setSearchListener(this);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void restoreState(Bundle savedInstanceState) {

        if (savedInstanceState == null) {
            Intent intent = getIntent();
            keyword = intent.getStringExtra("keyword");
            hospitalId = intent.getLongExtra("hospital_id", 0);
        } else {
            InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
        }
    }

    private void setupListFragment() {
        listFragment = DrugSearchListFragment.newInstance(hospitalId, keyword);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_layout, listFragment).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    @Override
    public boolean canSearch(String keyword) {
        // Every keyword is accepted, including an empty one.
        return true;
    }

    @Override
    public void onSearch(String keyword) {

        if (listFragment == null) return;

        // Skips the reload when the query is unchanged: both are null, or the strings are equal.
        // For example, "abc" then "abc" returns here, while null to "abc" or "abc" to null goes
        // on.
        if (this.keyword == null && keyword == null) return;
        if (this.keyword != null && this.keyword.equals(keyword)) return;
        this.keyword = keyword;
        listFragment.setKeyword(keyword);
        ((DrugSearchListTask) listFragment.getRequester()).setKeyword(this.keyword);
        listFragment.refresh();
    }
}
