/*
 * Lists schedule entries and lets the user add, edit or delete them. ScheduleListTask loads the
 * entries, and onSuccess hands them to showSchedules, which builds a fresh adapter each time.
 * Tapping an entry opens ScheduleAddUpdateActivity with that entry's fields as extras,
 * openAddSchedule opens it with only isAdd, and a long press shows a confirm dialog that runs
 * ScheduleDeleTask. A RESULT_OK from the form, and each call to showResult, reload the whole list.
 */
package zj.health.zyyy.doctor.activitys.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;

import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.R;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.setting.adapter.ScheduleListAdapter;
import zj.health.zyyy.doctor.activitys.setting.model.ScheduleModel;
import zj.health.zyyy.doctor.activitys.setting.task.ScheduleDeleTask;
import zj.health.zyyy.doctor.activitys.setting.task.ScheduleListTask;
import zj.health.zyyy.doctor.base.BaseLoadViewActivity;
import zj.health.zyyy.doctor.util.DialogHelper;
import zj.health.zyyy.doctor.util.Toaster;

@Instrumented
public class ScheduleListActivity extends BaseLoadViewActivity {
    ListView listView;

    TextView emptyView;
    /**
     * Replaced on every load rather than updated in place.
     */
    ScheduleListAdapter adapter;

    @Override
    public void onSuccess(Object obj) {
        // The result object is expected to be an ArrayList of ScheduleModel, which the adapter is
        // built from.
        showSchedules((ArrayList) obj);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_list);
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
        ButterKnife.inject(this);

        new HeaderView(this)
                .setTitle(R.string.schedule_manager)
                .setRightSmallIcon(R.drawable.ic_plus);

        new ScheduleListTask(this, this).refresh();

        setListeners();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void setListeners() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CrashTrail.getInstance().onItemClickEnter(view, position, ScheduleListActivity.class);
                ScheduleModel scheduleModel = (ScheduleModel) parent.getItemAtPosition((int) id);
                // These keys must match the ones ScheduleAddUpdateActivity's extra injector reads;
                // request code 1 is shared with openAddSchedule, and onActivityResult does not
                // tell the two apart.
                startActivityForResult(new Intent(ScheduleListActivity.this, ScheduleAddUpdateActivity.class)
                        .putExtra("isAdd", false)
                        .putExtra("schedulePlace", scheduleModel.place)
                        .putExtra("scheduleId", scheduleModel.scheduleId)
                        .putExtra("scheduleTime", scheduleModel.weekDay)
                        .putExtra("scheduleAmPm", scheduleModel.amPm), 1);
            }
        });

        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                final ScheduleModel scheduleModel = (ScheduleModel) parent.getItemAtPosition((int) id);
                // Deletion starts only when the dialog calls this listener; closing the dialog any
                // other way leaves the entry alone.
                DialogHelper.createAlertDialog(ScheduleListActivity.this, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        new ScheduleDeleTask(ScheduleListActivity.this, ScheduleListActivity.this)
                                .setScheduleId(scheduleModel.scheduleId)
                                .refresh();
                    }
                }).show();
                // Returning true consumes the long press, so the item click listener does not also
                // fire and open the edit form.
                return true;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.id.pb_loading;
    }

    @Override
    protected int getListViewId() {
        return android.R.id.list;
    }

    public void openAddSchedule() {
        startActivityForResult(new Intent(this, ScheduleAddUpdateActivity.class)
                .putExtra("isAdd", true), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK, set by the form's finishWithMessage, triggers a reload; leaving the form
        // through back sets no result, so the list stays as it is.
        if (resultCode == RESULT_OK) {
            new ScheduleListTask(this, this).refresh();
        }
    }

    public void showSchedules(final ArrayList<ScheduleModel> list) {
        // The empty view is shown by the ListView whenever the new adapter has no entries.
        adapter = new ScheduleListAdapter(this, list);
        listView.setEmptyView(emptyView);
        listView.setAdapter(adapter);
    }

    /**
     * Starts a new ScheduleListTask instead of editing the adapter, so after a change the list is
     * loaded again in full, then the tip is shown.
     */
    public void showResult(final String tip) {
        new ScheduleListTask(this, this).refresh();
        Toaster.show(this, tip);
    }
}
