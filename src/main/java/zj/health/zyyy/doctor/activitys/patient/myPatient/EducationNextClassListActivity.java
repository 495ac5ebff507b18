/*
 * Shows one level of a patient-education class list. onCreate installs an
 * EducationNextClassListFragment for classId, and the fragment reports each loaded page back
 * through onItemsLoaded. Items from all pages gather in classItems, so submit sees every item
 * loaded so far and sends the checked ones for patientId. The four launch fields are restored and
 * saved through InstanceStateHelper.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;
import android.widget.Button;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.InstanceStateHelper;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemEducationClass;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.EducationSendTask;
import zj.health.zyyy.doctor.base.BaseFragmentActivity;
import zj.health.zyyy.doctor.util.IntentUtils;
import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.ViewUtils;

@Instrumented
public class EducationNextClassListActivity extends BaseFragmentActivity {

    long classId;

    String isNext;

    String className;

    long patientId;

    Button submitButton;

    private List classItems;
    private JSONArray selectedIds = new JSONArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_education_next_class_list);
        // The restore comes before the header is built because setTitle reads className.
        restoreState(savedInstanceState);
        ButterKnife.inject(this);
        new HeaderView(this).setTitle(className);

        showListFragment();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    /**
     * Appends a page to classItems and calls ViewUtils.setGone with false for submitButton once a
     * page holds any item whose isNext is "0". For example, pages of ["1","1"] and then ["1","0"]
     * reach that call on the second page.
     */
    public void onItemsLoaded(List items) {
        if (classItems == null) {
            classItems = new ArrayList();
        }
        classItems.addAll(items);
        for (int i = 0; i < items.size(); i++) {
            if ("0".equals(((ListItemEducationClass) items.get(i)).isNext)) {
                ViewUtils.setGone(submitButton, false);
                break;
            }
        }
    }

    private void showListFragment() {
        EducationNextClassListFragment listFragment = EducationNextClassListFragment.newInstance(classId, isNext, patientId);
        getSupportFragmentManager().beginTransaction().replace(R.id.content, listFragment).commit();
    }

    private void restoreState(Bundle savedInstanceState) {
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
    }

    public void submit() {
        // collect only the items checked at this submit
        selectedIds = new JSONArray();
        for (int i = 0; i < classItems.size(); i++) {
            if (((ListItemEducationClass) classItems.get(i)).checked) {
                selectedIds.put(((ListItemEducationClass) classItems.get(i)).id);
            }
        }
        // With nothing checked, only a toast is shown. Otherwise the ids go to EducationSendTask
        // together with patientId; for example, three items with two checked give a two-entry
        // array.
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

    /**
     * The string argument is not read; the method always opens MyPatientMainActivity.
     */
    public void goToMyPatientMain(String str) {
        IntentUtils.start(this, MyPatientMainActivity.class);
    }
}
