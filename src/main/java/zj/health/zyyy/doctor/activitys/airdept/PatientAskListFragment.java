/*
 * Shows a paged list of patient questions for one question id and type, loaded by
 * PatientAskListTask and drawn by PatientAskListAdapter, and opens the messaging screen for a
 * tapped row. On first creation the two fields come from the arguments built by newInstance, and
 * after that from saved state. createRequester reads both fields, so onCreate must have run before
 * the base class asks for a requester.
 */
package zj.health.zyyy.doctor.activitys.airdept;

import zj.health.zyyy.doctor.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.activitys.airdept.adapter.PatientAskListAdapter;
import zj.health.zyyy.doctor.activitys.airdept.model.PatientAskModel;
import zj.health.zyyy.doctor.activitys.airdept.task.PatientAskListTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;

public class PatientAskListFragment extends PagedItemFragment {

    /**
     * The argument keys match the ones onCreate reads. Create the fragment through this factory,
     * because onCreate calls getArguments without a null check.
     */
    public static PatientAskListFragment newInstance(long id, int type) {
        PatientAskListFragment fragment = new PatientAskListFragment();
        Bundle args = new Bundle();
        args.putLong("question_id", id);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    long question_id;
    int type;

    @Override
    public int getLoadingLayoutId() {
        return R.string.list_loading;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes priority, so after recreation the restored values are not overwritten
        // by the original arguments.
        if (savedInstanceState != null) {
            InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
        } else {
            Bundle args = getArguments();
            // If a key is missing, the field gets 0.
            type = args.getInt("type", 0);
            question_id = args.getLong("question_id");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Returns a new empty list on each call, and createItems starts the paged list from it.
     */
    protected ArrayList ensureItems() {
        return new ArrayList();
    }

    @Override
    protected ListPagerRequestListener createRequester() {
        // The task is given the fields as they stand when it is created, so later changes to
        // question_id or type do not reach it.
        return new PatientAskListTask(getActivity(), this).setQuestion(question_id, type);
    }

    @Override
    protected FactoryAdapter newAdapter(List items) {
        return new PatientAskListAdapter(getActivity(), items);
    }

    @Override
    public void onItemClick(ListView listView, View view, int position, long id) {
        super.onItemClick(listView, view, position, id);
        if (isActivityAttached()) {
            PatientAskModel patient = (PatientAskModel) listView.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), NewsQuestionMessagingTalkActivity.class);
            intent.putExtra("target", patient.questionId);
            intent.putExtra("is_over", patient.isOver);
            intent.putExtra("flag", 1);
            // Only the string "1" maps to task_type 0. Any other value, including null, maps to 1;
            // for example, type "2" gives 1.
            if ("1".equals(patient.type)) {
                intent.putExtra("task_type", 0);
            } else {
                intent.putExtra("task_type", 1);
            }
            intent.putExtra("type", patient.type);
            intent.putExtra("from", "PatientAskListFragment");
            // Request code 1000 marks this launch when a result comes back to this fragment.
            startActivityForResult(intent, 1000);
        }
    }

    @Override
    protected List createItems() {
        return ensureItems();
    }

}
