/*
 * Lets the user search check items, tick results, and then either send their codes or return their
 * names. CustomSearchView passes each query to onSearch. The first query creates a
 * PatientCheckItemSearchListFragment in R.id.container and hides the keyboard; later queries go to
 * that fragment's search. The fragment pushes its whole list back through setItems, which shows
 * the submit button only when the list is non-empty. submit acts on flag: 0 puts the codes in the
 * static PatientCheckSendActivity.checkFiles and opens that screen, and 1 returns the names as the
 * "diagnosis" result.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import java.util.List;

import org.json.JSONArray;

import zj.health.zyyy.doctor.CustomSearchView;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.R;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemCheckClass;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.ViewUtils;

@Instrumented
public class PatientCheckItemSearchListActivity extends BaseFragmentActivity
        implements CustomSearchView.OnSearchListener {

    EditText searchInput;
    int flag;// 0-搜索检验项可发送, 1-搜索诊断项可复制
    Button submitButton;

    public List items;
    private CustomSearchView searchView;
    private JSONArray selectedCodes = new JSONArray();

    /**
     * Null until the first search; onSearch uses it to choose between creating the fragment and
     * reusing it.
     */
    PatientCheckItemSearchListFragment resultFragment = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_education_search_list);
        // flag is restored before the views are bound, so submit on a recreated activity still
        // takes the right branch.
        restoreState(savedInstanceState);
        ButterKnife.inject(this);
        new HeaderView(this).setTitle(R.string.check_item_search_title);
        searchView = new CustomSearchView(this);
        searchView.setButtonVisible(false)
                .setHint(R.string.check_item_search_hint);
        searchView.setSearchListener(this);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    public void setItems(List items) {
        this.items = items;
        if (items != null && items.size() > 0) {
            ViewUtils.setGone(submitButton, false);
        } else {
            // Unlike the item-list screen, an empty or null list hides the button again.
            ViewUtils.setGone(submitButton, true);
        }
    }

    public void submit() {
        selectedCodes = new JSONArray();
        // Names are joined with a trailing ";". For example, selected items A and B give "A;B;".
        String names = "";
        for (int i = 0; i < items.size(); i++) {
            if (((ListItemCheckClass) items.get(i)).selected) {
                selectedCodes.put(((ListItemCheckClass) items.get(i)).code);
                names = names + ((ListItemCheckClass) items.get(i)).name + ";";
            }
        }
        if (selectedCodes.length() == 0) {
            Toaster.show(this, R.string.check_item_search_empty);
        } else {
            // For any flag other than 0 or 1, a valid selection does nothing.
            if (flag == 0) {
                PatientCheckSendActivity.checkFiles = selectedCodes;
                startActivity(new Intent(this, PatientCheckSendActivity.class));
            } else if (flag == 1) {
                Intent i = new Intent();
                i.putExtra("diagnosis", names);
                // The caller receives RESULT_OK with the joined names in "diagnosis", and this
                // screen then closes.
                setResult(RESULT_OK, i);
                finish();
            }
        }
    }

    private void restoreState(Bundle savedInstanceState) {
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    @Override
    public void onSearch(String str) {
        if (resultFragment == null) {
            resultFragment = PatientCheckItemSearchListFragment.newInstance(str);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, resultFragment)
                    .commit();
            InputMethodManager inputMethodManager = (InputMethodManager) this
                    .getSystemService(INPUT_METHOD_SERVICE);
            // The window token comes from searchInput, which ButterKnife.inject binds in onCreate.
            inputMethodManager.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
        } else {
            resultFragment.search(str);
        }
    }

    @Override
    public boolean canSearch(String str) {
        // Every query is accepted, including an empty one.
        return true;
    }
}
