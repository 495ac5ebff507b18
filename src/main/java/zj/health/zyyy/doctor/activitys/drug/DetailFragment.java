/*
 * Shows the detail rows of one drug in a list. onCreate has InstanceStateHelper restore the
 * fragment's fields, onViewCreated looks up the views, and onActivityCreated shows the progress
 * bar and starts DrugDetailTask with the id. The task answers through setItems, which hides the
 * progress bar and attaches a DetailAdapter, or through onError. These callbacks use the views
 * found in onViewCreated, so they rely on it having run first.
 */
package zj.health.zyyy.doctor.activitys.drug;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;

import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.OnLoadingDialogListener;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.adapter.DetailAdapter;
import zj.health.zyyy.doctor.activitys.drug.task.DrugDetailTask;
import zj.health.zyyy.doctor.util.ViewUtils;

/**
 * 药品详情: heading and text rows of one drug, loaded by DrugDetailTask.
 */
public class DetailFragment extends Fragment implements OnLoadingDialogListener {

    /**
     * Set from the "id" argument by the extra injector.
     */
    Long id;

    ListView listView;
    TextView emptyView;
    ProgressBar progressBar;

    /**
     * Stores the drug id under "id" in the arguments, so it survives a recreation of the fragment.
     */
    public static DetailFragment newInstance(long drugId) {
        DetailFragment fragment = new DetailFragment();
        Bundle args = new Bundle();
        args.putLong("id", drugId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.item_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = (ListView) view.findViewById(android.R.id.list);
        emptyView = (TextView) view.findViewById(android.R.id.empty);
        progressBar = (ProgressBar) view.findViewById(R.id.pb_loading);
        // With the empty view set, the list shows emptyView in its place whenever the adapter is
        // missing or empty.
        listView.setEmptyView(emptyView);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setLoading(true);
        // Starting here rather than earlier means getActivity() already returns the attached
        // activity that the task needs.
        new DrugDetailTask(getActivity(), this).setId(id).refresh();
    }

    /**
     * Called by DrugDetailTask with the rows of the drug.
     */
    public void setItems(ArrayList items) {
        setLoading(false);
        listView.setAdapter(new DetailAdapter(getActivity(), items));
    }

    /**
     * Exactly one of the two views is visible: true shows the progress bar and hides the list, and
     * false does the opposite.
     */
    private void setLoading(boolean loading) {
        ViewUtils.setGone(progressBar, !loading);
        ViewUtils.setGone(listView, loading);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void onError(Message msg) {
        // Code 200 leaves the progress bar up. Any other code reveals the list, which falls back
        // to its empty view while no adapter is set.
        if (msg.what != 200) {
            setLoading(false);
        }
    }

    @Override
    public void onSuccess(Object result) {
    }
}
