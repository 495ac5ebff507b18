/*
 * Shows the doctor's chronic patient list and saves which patient is selected. onCreate starts a
 * MyPatientGetTask, and its result reaches onSuccess as a list. showPatients fills the ListView,
 * takes the current choice from the items' status values and wires item clicks. Each click stores
 * the picked id and name in fields that submit sends through a MyPatientSettingTask.
 * onSettingSaved then writes flag "1" and the name into config and finishes with RESULT_OK.
 */
package zj.health.zyyy.doctor.activitys.setting;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;

import zj.health.zyyy.doctor.AppConfig;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.adapter.ListItemUserMyPatientSettingListAdapter;
import zj.health.zyyy.doctor.activitys.setting.task.MyPatientGetTask;
import zj.health.zyyy.doctor.activitys.setting.task.MyPatientSettingTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.model.ListItemClassModel;

@SuppressLint("HandlerLeak")
@Instrumented
public class SettingMyPatientActivity extends BaseLoadingActivity {

    Button submitButton;
    ListView listView;

    /**
     * The chosen item's id and name, set from the loaded list or from a click and read by submit
     * and onSettingSaved.
     */
    long patientId;
    String patientName;
    ListItemUserMyPatientSettingListAdapter adapter;

    @Override
    public void onSuccess(Object response) {
        // The response is cast unchecked to a list of ListItemClassModel; showPatients handles
        // null or empty lists.
        showPatients((ArrayList<ListItemClassModel>) response);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myaccount_select_chronic);
        ButterKnife.inject(this);
        new HeaderView(this).setTitle(R.string.chronic_setting);
        loadPatients();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void loadPatients() {
        new MyPatientGetTask(this, this).refresh();
    }

    public void submit() {
        new MyPatientSettingTask(this, this).setId(patientId).refresh();
    }

    public void showPatients(final ArrayList<ListItemClassModel> list) {

        if (list != null && list.size() > 0) {
            // The first item's status is taken as the chosen id, matching the click handler, which
            // sets every status to the picked id. For example, statuses 5,5,5 with ids 3,5,7 give
            // patientId 5 and the name of id 5. A status of -1 leaves the button's enabled state
            // unchanged.
            patientId = list.get(0).status;
            if (patientId != -1) {
                submitButton.setEnabled(true);
            }
            // the selected item is the one whose status equals its id
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).status == list.get(i).id) {
                    patientName = list.get(i).name;
                }
            }
        }
        // The adapter is replaced even for a null or empty list, so the ListView never keeps rows
        // from an earlier load.
        adapter = new ListItemUserMyPatientSettingListAdapter(
                SettingMyPatientActivity.this, list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position,
                                    long id) {
                CrashTrail.getInstance().onItemClickEnter(v, position, SettingMyPatientActivity.class);
                ListItemClassModel model = list.get(position);
                // After this loop the clicked item is the one whose status equals its id when ids
                // are distinct, which is the rule used above to find the selected name;
                // notifyDataSetChanged then redraws the rows.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).status = model.id;
                }
                patientId = model.id;
                patientName = model.name;
                submitButton.setEnabled(true);
                adapter.notifyDataSetChanged();
            }
        });
    }

    public void onSettingSaved(String response) {
        AppConfig config = AppConfig.getInstance(this);
        // The chosen name is stored encrypted as is; it can be null if the loaded list had no
        // matching item and no click happened.
        config.putEncrypted("flag", "1");
        config.putEncrypted("chronic_name", patientName);
        setResult(Activity.RESULT_OK);
        finish();
    }

}
