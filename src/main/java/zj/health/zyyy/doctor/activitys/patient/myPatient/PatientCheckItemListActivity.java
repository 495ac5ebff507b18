/*
 * Hosts PatientCheckItemListFragment for the given code and bodyId and gathers the check items the
 * user ticks. The fragment passes its whole item list in through setItems, and the submit button
 * is shown once that list is non-empty. submit collects the codes of the selected items into a
 * JSONArray and stores it in the static PatientCheckSendActivity.checkImages. It then opens
 * PatientCheckItemSearchListActivity with flag 0; if nothing is selected it shows a toast. code
 * and bodyId are saved and restored through InstanceStateHelper.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import java.util.List;

import org.json.JSONArray;

import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.R;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemCheckItemClass;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.ViewUtils;

/**
 * 描述：
 *
 * 选择检验单
 */
@Instrumented
public class PatientCheckItemListActivity extends BaseFragmentActivity {

    long code;
    long bodyId;
    Button submitButton;
    private List items;
    /**
     * Rebuilt from scratch on every submit, so ticks left over from an earlier submit are never
     * carried along.
     */
    private JSONArray selectedCodes = new JSONArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_education_next_class_list);
        // Restored before initFragment, so a recreated activity builds the fragment from the saved
        // code and bodyId.
        restoreState(savedInstanceState);
        // Must run before initFragment, which sets text on submitButton.
        ButterKnife.inject(this);
        new HeaderView(this).setTitle(R.string.check_item_title);
        initFragment();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    public void setItems(List items) {
        this.items = items;
        if (items != null && items.size() > 0) {
            // This method only reveals the button; an empty or null list leaves it as it was.
            ViewUtils.setGone(submitButton, false);
        }
    }

    /**
     * 初始化所有组件
     */
    private void initFragment() {
        submitButton.setText(R.string.check_item_submit);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container,
                        PatientCheckItemListFragment.newInstance(code, bodyId))
                .commit();
    }

    public void submit() {
        selectedCodes = new JSONArray();
        // Only items whose selected flag is set are kept. For example, flags true, false, true on
        // codes 5, 7, 9 give [5,9].
        for (int i = 0; i < items.size(); i++) {
            if (((ListItemCheckItemClass) items.get(i)).selected) {
                selectedCodes.put(((ListItemCheckItemClass) items.get(i)).code);
            }
        }
        if (selectedCodes.length() == 0) {
            Toaster.show(this, R.string.check_item_select_required);
        } else {
            PatientCheckSendActivity.checkImages = selectedCodes;
            startActivity(new Intent(this, PatientCheckItemSearchListActivity.class).putExtra("flag", 0));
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

}
