/*
 * Shows a paged list of departments filtered by deptKey and hospitalId, and tracks the one the
 * user picked. It overrides the createItems, createRequester and newAdapter hooks of
 * PagedItemFragment, and the requester is a ChangDeptListTask. A row click stores the model in
 * selectedDept, marks only matching rows as checked across loadedItems and redraws the adapter.
 * ChangeDeptActivity reads selectedDept on submit and clears it on search.
 */
package zj.health.zyyy.doctor.activitys.airdept;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.zyyy.doctor.InstanceStateHelper;
import zj.health.zyyy.doctor.activitys.airdept.adapter.ChangeDeptListAdapter;
import zj.health.zyyy.doctor.activitys.airdept.model.ChangeDeptModel;
import zj.health.zyyy.doctor.activitys.airdept.task.ChangDeptListTask;
import zj.health.zyyy.doctor.adapter.FactoryAdapter;
import zj.health.zyyy.doctor.ui.ListPagerRequestListener;
import zj.health.zyyy.doctor.ui.PagedItemFragment;

public class ChangeDeptFragment extends PagedItemFragment {

    protected ArrayList loadedItems;
    /**
     * Null until a row is clicked. ChangeDeptActivity reads it when submitting and resets it to
     * null after a search.
     */
    public ChangeDeptModel selectedDept;
    String deptKey;
    String hospitalId;
    protected ChangeDeptListAdapter listAdapter;

    public ChangeDeptFragment() {
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     */
    public static ChangeDeptFragment newInstance(String dpetName,String hospitalId) {
        // Arguments go under "key" and "hospital_id", the names the extra injector reads back.
        ChangeDeptFragment fragment = new ChangeDeptFragment();
        Bundle args = new Bundle();
        args.putString("key",dpetName);
        args.putString("hospital_id",hospitalId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// Saved values replace the current fields only when the state Bundle is non-null.
		InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
    }

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		InstanceStateHelper.saveInstanceState(this, outState);
	}

    @Override
    protected List createItems() {
    	// Kept in loadedItems so onItemClick can reset check marks across all loaded items.
    	loadedItems = new ArrayList();
    	return loadedItems;
    }

    @Override
    protected ListPagerRequestListener createRequester() {
    	// The initial filter uses the current deptKey and hospitalId. ChangeDeptActivity later
    	// replaces it through setFilter on getRequester.
    	return new ChangDeptListTask(getActivity(), this).setFilter(deptKey,hospitalId);
    }

    @Override
    protected FactoryAdapter newAdapter(List items) {
    	// Kept in a field so onItemClick can tell the adapter to redraw.
    	listAdapter = new ChangeDeptListAdapter(getActivity(), items);
        return listAdapter;
    }

    @Override
    public void onItemClick(ListView list, View view, int pos, long id) {
    	selectedDept = (ChangeDeptModel) list.getItemAtPosition(pos);
    	// only the clicked department stays checked
    	for (Object obj : loadedItems) {
			ChangeDeptModel model = (ChangeDeptModel) obj;
			// Rows are matched by deptId, so every loaded row sharing the clicked id is checked.
			// For example, clicking the department with id 5 sets checked true on all rows with id
			// 5 and false on the rest.
			if (model.deptId == selectedDept.deptId) {
				model.checked = true;
			} else {
				model.checked = false;
			}
		}
        // Redraws the list so the new check marks appear.
        listAdapter.notifyDataSetChanged();
    }
}
