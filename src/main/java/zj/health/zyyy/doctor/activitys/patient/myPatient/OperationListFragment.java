/*
 * Pages through the operation records of one patient and opens a detail screen for the tapped
 * record. newInstance puts patientId into the arguments, and onCreate restores saved fields. The
 * create and new overrides supply the item list, an OperationRecordListTask that loads it for
 * patientId, and the adapter that shows it. onItemClick chooses the detail activity from the
 * record's type code.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.activitys.adapter.ListItemOperationListAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.ListItemOperation;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.OperationRecordListTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;

public class OperationListFragment extends PagedItemFragment {

    long patientId;

    /**
     * The "patient_id" key must stay equal to the one the extra injector reads back into
     * patientId.
     */
    public static OperationListFragment newInstance(long patientId) {
        OperationListFragment fragment = new OperationListFragment();
        Bundle args = new Bundle();
        args.putLong("patient_id", patientId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected List createItems() {
        return new ArrayList<ListItemOperation>();
    }

    @Override
    protected ListPagerRequestListener createRequester() {
        // patientId is read when this runs, so the task queries whichever patient the field holds
        // at that moment.
        return new OperationRecordListTask(getActivity(), this).setId(
                patientId);

    }

    @Override
    protected FactoryAdapter newAdapter(List items) {
        return new ListItemOperationListAdapter(getActivity(), items);
    }

    @Override
    public void onItemClick(ListView l, View v, int position, long id) {
        super.onItemClick(l, v, position, id);

        // The attachment check keeps getActivity() from being used for the Intent while the
        // fragment is detached.
        if (isActivityAttached()) {
            ListItemOperation item = (ListItemOperation) l.getItemAtPosition(position);
            // Types "4", "5" and "6" share OperationDetailActivity, which picks its title from
            // type. Types "7", "8" and "9" each open their own screen, and any other type does
            // nothing. For example, a type "8" record opens OperationRecordDetailActivity with
            // type, content_id and check_name.
            if ("4".equals(item.type) || "5".equals(item.type) || "6".equals(item.type)) {
                Intent intent = new Intent(getActivity(), OperationDetailActivity.class);
                intent.putExtra("type", item.type);
                intent.putExtra("content_id", item.contentId);
                startActivity(intent);
            } else if ("7".equals(item.type)) {
                Intent intent = new Intent(getActivity(), OperationAppiontmentDetailActivity.class);
                intent.putExtra("type", item.type);
                intent.putExtra("content_id", item.contentId);
                startActivity(intent);
            } else if ("8".equals(item.type)) {
                // check_name is sent only in this branch; OperationRecordDetailActivity's injector
                // requires it, while the other branches send just type and content_id.
                Intent intent = new Intent(getActivity(), OperationRecordDetailActivity.class);
                intent.putExtra("type", item.type);
                intent.putExtra("content_id", item.contentId);
                intent.putExtra("check_name", item.checkName);
                startActivity(intent);
            } else if ("9".equals(item.type)) {
                Intent intent = new Intent(getActivity(), OperationBedDetailActivity.class);
                intent.putExtra("type", item.type);
                intent.putExtra("content_id", item.contentId);
                startActivity(intent);
            }
        }
    }


}
