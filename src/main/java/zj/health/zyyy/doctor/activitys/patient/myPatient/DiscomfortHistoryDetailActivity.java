/*
 * Shows one discomfort record fetched by its id. onCreate binds the views, restores state and
 * starts DiscomfortHistoryDetailTask. onSuccess then writes the time and detail text and fills or
 * marks empty the symptom and picture sections.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import zj.health.zyyy.doctor.R;
import android.os.Bundle;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.InstanceStateHelper;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.HeaderView;
import zj.health.zyyy.doctor.activitys.adapter.ListItemDiscomfortPictureListAdapter;
import zj.health.zyyy.doctor.activitys.adapter.ListItemDiscomfortSymptonListAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.DiscomfortModel;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.DiscomfortHistoryDetailTask;
import zj.health.zyyy.doctor.base.BaseLoadingActivity;
import zj.health.zyyy.doctor.ui.ScrollListView;
import zj.health.zyyy.doctor.util.ViewUtils;

@Instrumented
public class DiscomfortHistoryDetailActivity extends BaseLoadingActivity<DiscomfortModel> {

    /**
     * Comes from the "id" extra or from restored state, and the task sends it through setRecordId.
     */
    long detailId;
    TextView timeView;
    TextView symptomListMsgView;
    TextView detailView;
    TextView pictureListMsgView;
    ScrollListView symptomList;
    ScrollListView pictureList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discomfort_history_detail);
        ButterKnife.inject(this);
        // Restores detailId before loadDetail sends it with the request.
        restoreState(savedInstanceState);
        new HeaderView(this)
                .setTitle(R.string.discomfort_detail_title);
        // Runs on every creation, so a recreated activity fetches the record again and does not
        // keep the last result.
        loadDetail();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    private void loadDetail() {
        new DiscomfortHistoryDetailTask(this, this)
                .setRecordId(detailId)
                .refresh();
    }

    private void restoreState(Bundle savedInstanceState) {
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    /**
     * A null symptom or picture list is treated like an empty one: the section message is shown
     * and that list gets no adapter.
     */
    @Override
    public void onSuccess(DiscomfortModel detail) {
        // Time and detail are set as they arrive; each list section is decided on its own below.
        timeView.setText(detail.time);
        detailView.setText(detail.detail);
        if (detail.symptoms == null || detail.symptoms.size() == 0) {
            // The message stands in for the missing rows, and the list stays without an adapter.
            ViewUtils.setGone(symptomListMsgView,false);
        } else {
            // Each non-empty section gets its own adapter over the model's list.
            final ListItemDiscomfortSymptonListAdapter adapter = new ListItemDiscomfortSymptonListAdapter(this,detail.symptoms);
            symptomList.setAdapter(adapter);
        }
        if (detail.pictures == null || detail.pictures.size() == 0) {
            ViewUtils.setGone(pictureListMsgView,false);
        } else {
            final ListItemDiscomfortPictureListAdapter adapter = new ListItemDiscomfortPictureListAdapter(this,detail.pictures);
            pictureList.setAdapter(adapter);
        }
    }
}
