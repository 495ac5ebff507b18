/*
 * Shows the logged-in employee's wards and rooms as an expandable tree inside a host activity.
 * Once the view exists, onViewCreated binds the views and starts ListRegisterDepartTask with the
 * decrypted login_name. The result arrives in onSuccess, which groups the rows by their type field
 * into tree groups and children. showLoading and onError switch visibility among the progress bar,
 * tree and empty text. The fragment is registered on the event bus only between onResume and
 * onPause.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import zj.health.zyyy.doctor.R;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import zj.health.zyyy.doctor.util.ViewUtils;
import com.yaming.widget.treeview.TreeView;

import java.util.ArrayList;

import zj.health.zyyy.doctor.AppConfig;
import zj.health.zyyy.doctor.InstanceStateHelper;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.BusProvider;
import zj.health.zyyy.doctor.OnLoadingDialogListener;
import zj.health.zyyy.doctor.activitys.adapter.PatientRoomModelAdapter;
import zj.health.zyyy.doctor.activitys.patient.model.PatientRoomModel;
import zj.health.zyyy.doctor.activitys.patient.myPatient.task.ListRegisterDepartTask;

@Instrumented
public class WorkPatientRoomFragment extends Fragment implements ExpandableListView.OnChildClickListener, OnLoadingDialogListener {
    ProgressBar progressBar;
    View emptyText;
    TreeView treeView;

    private PatientRoomModelAdapter adapter;
    /**
     * The field is static so that getInstance hands out the same fragment; onDestroy clears it
     * only while it still refers to this object.
     */
    private static WorkPatientRoomFragment instance;

    @Override
    public void onSuccess(Object result) {
        showRooms((ArrayList<PatientRoomModel>) result);
    }

    /**
     * Returns the shared instance, created on the first call after the previous one was destroyed.
     */
    public static WorkPatientRoomFragment getInstance() {
        if (instance == null) {
            instance = new WorkPatientRoomFragment();
        }
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
        ActivityInfo.endTraceActivity(this.getClass().getName());

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActivityInfo.startTraceFragment(this.getClass().getName());
        View view = inflater.inflate(R.layout.fragment_work_patient_room, container, false);
        ActivityInfo.endTraceFragment(this.getClass().getName());
        return view;
    }

    @Override
    public void onResume() {
        ActivityInfo.resumeActivity(this.getClass().getName(), this.getClass().getName());
        super.onResume();
        // Registered only while resumed, so bus events are not delivered to a paused fragment.
        BusProvider.getInstance().register(this);
        ActivityInfo.endResumeTrace(this.getClass().getName());	
    }

    @Override
    public void onPause() {
        ActivityInfo.pauseActivity(this.getClass().getName());
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come first, because the listener setup and the load both use the injected
        // fields.
        ButterKnife.inject(this, view);
        treeView.setOnChildClickListener(this);
        loadDepartments();
    }

    private void loadDepartments() {
        String employeeId = AppConfig.getInstance(getActivity()).getDecryptedValue("login_name");
        new ListRegisterDepartTask(getActivity(), this).setEmployeeId(employeeId).refresh();
    }

    @Override
    public void showLoading() {
        // Only the progress bar is passed false here; the tree and empty text are passed true, the
        // reverse of onError.
        ViewUtils.setGone(progressBar, false);
        ViewUtils.setGone(treeView, true);
        ViewUtils.setGone(emptyText, true);
    }

    @Override
    public void onError(Message msg) {
        ViewUtils.setGone(progressBar, true);
        ViewUtils.setGone(treeView, false);
        ViewUtils.setGone(emptyText, false);
    }

    public void showRooms(ArrayList<PatientRoomModel> list) {
        // A reply that arrives after the fragment was replaced has no screen to build the tree in.
        if (getActivity() == null) {
            return;
        }
        // Starts by passing true for the empty text; a null or empty list passes false instead and
        // returns before any adapter is built.
        ViewUtils.setGone(emptyText, true);
        if (null == list || list.size() < 1) {
            ViewUtils.setGone(emptyText, false);
            return;
        }
        adapter = new PatientRoomModelAdapter(treeView, getActivity());
        // dType starts at -1 and rises by one for each new group. For types [0,0,1,1,2], rows 0, 2
        // and 4 each open a group, giving three groups. Groups line up with types only when the
        // rows are sorted by type and the types run 0, 1, 2 without gaps.
        int dType = -1;
        ArrayList<PatientRoomModel> groups = new ArrayList<PatientRoomModel>();
        // a new group starts whenever the type differs from the running group counter
        for (int i = 0; i < list.size(); i++) {
            if (dType != list.get(i).type) {
                // Each group header is a copy of the first row of its run, carrying that row's
                // ward id, name and room.
                groups.add(new PatientRoomModel(list.get(i).wardId, list.get(i).workName, list.get(i).room));
                dType++;
            }
        }
        adapter.setGroups(groups);
        // Children are filled before setAdapter, so the tree only receives the adapter once groups
        // and children are complete.
        addChildRooms(list.size(), list);
        treeView.setAdapter(adapter);
    }

    /**
     * For each index i below count, collects copies of every row whose type equals i and sets them
     * as the children of index i. It is called with list.size(), so for the five rows above i runs
     * from 0 to 4, and setChildren receives empty lists for 3 and 4.
     */
    public void addChildRooms(int count, ArrayList<PatientRoomModel> list) {
        for (int i = 0; i < count; i++) {
            ArrayList<PatientRoomModel> children = new ArrayList<PatientRoomModel>();
            for (int j = 0; j < list.size(); j++) {
                if (i == list.get(j).type) {
                    children.add(new PatientRoomModel(list.get(j).wardId, list.get(j).workName, list.get(j).room));
                }
            }
            adapter.setChildren(i, children);
        }
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // Returns true for every child tap, which marks the click as handled and takes no further
        // action.
        return true;
    }

    @Override
    public void onStart() {
        ActivityInfo.onStartTrace(getClass().getSimpleName());
        super.onStart();
        ActivityInfo.endStartTrace(getClass().getSimpleName());	
        }

    @Override
    public void onStop() {
        super.onStop();
        ActivityInfo.stopActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }
}
