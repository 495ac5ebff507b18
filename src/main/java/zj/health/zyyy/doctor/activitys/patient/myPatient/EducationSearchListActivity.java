/*
 * Shows education items that match a keyword for one patient. An EducationSearchListFragment does
 * the paged loading, and a CustomSearchView takes new keywords. The fragment reports each page
 * through onItemsLoaded, which collects items so that createDialog can send the checked ones with
 * EducationSendTask. A new keyword goes through onSearch, which clears the collected items and
 * makes the fragment reload.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;
import android.widget.Button;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import zj.health.zyyy.doctor.CustomSearchView;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.InstanceStateHelper;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemEducationClass;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.EducationSearchListTask;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.EducationSendTask;
import zj.health.zyyy.doctor.base.BaseLoadingFragmentActivity;
import zj.health.zyyy.doctor.util.IntentUtils;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.ViewUtils;

@Instrumented
public class EducationSearchListActivity extends BaseLoadingFragmentActivity
        implements
        CustomSearchView.OnSearchListener {

    String keyword;

    long patientId;

    Button submitButton;

    /**
     * Kept so onSearch can change the running fragment's keyword instead of replacing the
     * fragment.
     */
    private EducationSearchListFragment listFragment;
    private CustomSearchView searchView;
    /**
     * Items gathered across loaded pages; onSearch resets this to null so results for an old
     * keyword are not sent.
     */
    private List items;
    private JSONArray selectedIds = new JSONArray();

    @Override
    public void onSuccess(Object data) {
        onSearchKeyword((String) data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_education_search_list);
        restoreState(savedInstanceState);
        ButterKnife.inject(this);
        new HeaderView(this).setTitle(R.string.education_search_title);

        showListFragment();

        searchView = new CustomSearchView(this);
        // The search box starts with the launch keyword as its text.
        searchView.setButtonVisible(false).setText(keyword).setHint(R.string.education_search_hint).setSearchListener(this);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    /**
     * Adds the page to items and calls ViewUtils.setGone with false for submitButton as soon as
     * one item in the page has isNext "0".
     */
    public void onItemsLoaded(List items) {
        if (this.items == null) {
            this.items = new ArrayList();
        }
        this.items.addAll(items);
        for (int i = 0; i < items.size(); i++) {
            if ("0".equals(((ListItemEducationClass) items.get(i)).isNext)) {
                ViewUtils.setGone(submitButton, false);
                break;
            }
        }
    }

    private void showListFragment() {
        listFragment = EducationSearchListFragment.newInstance(keyword, patientId);
        getSupportFragmentManager().beginTransaction().replace(R.id.content, listFragment).commit();
    }

    private void restoreState(Bundle savedInstanceState) {
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
    }

    public void createDialog() {
        // collect only the items checked at this submit
        selectedIds = new JSONArray();
        for (int i = 0; i < items.size(); i++) {
            if (((ListItemEducationClass) items.get(i)).checked) {
                selectedIds.put(((ListItemEducationClass) items.get(i)).id);
            }
        }
        // An empty selection only shows a toast; otherwise the checked ids are sent for patientId.
        if (selectedIds.length() == 0) {
            Toaster.show(this, R.string.education_select_required);
        } else
            new EducationSendTask(this, this).addSendParams(patientId, selectedIds).refresh();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    public void goToMyPatientMain(String str) {
        IntentUtils.start(this, MyPatientMainActivity.class);
    }

    @Override
    public void onSearch(String keyword) {
        // Repeating the current keyword does nothing. For example, searching "a" while showing "a"
        // returns here, while searching "b" resets items and reloads.
        if (listFragment == null || this.keyword.equals(keyword))
            return;

        this.keyword = keyword;
        this.items = null;
        // Both the fragment's field and the requester already built from it are updated, because
        // that requester was created with the old keyword.
        listFragment.setKeyword(this.keyword);
        ((EducationSearchListTask) listFragment.getRequester()).setKeyword(this.keyword);
        listFragment.refresh();
    }

    @Override
    public boolean canSearch(String keyword) {
        return true;
    }

    public void onSearchKeyword(String keyword){

    }
}
