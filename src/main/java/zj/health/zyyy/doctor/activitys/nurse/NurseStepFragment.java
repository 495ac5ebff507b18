/*
 * Shows the nurse step list tab. Once the activity exists, it shows the progress bar and starts
 * NruseStepListTask. Results come back through showList, which fills the list and opens
 * NurseStepMainActivity for the tapped row. Visibility follows setMenuVisibility, so the view is
 * hidden while the hosting activity has the other tab primary. The remaining lifecycle methods
 * only wrap the framework calls with ActivityInfo tracing.
 */
package zj.health.zyyy.doctor.activitys.nurse;

import zj.health.zyyy.doctor.R;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;

import zj.health.zyyy.doctor.OnLoadingDialogListener;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.adapter.ListItemNurseStepListAdapter;
import zj.health.zyyy.doctor.activitys.nurse.model.NurseStepModel;
import zj.health.zyyy.doctor.activitys.nurse.task.NruseStepListTask;
import zj.health.zyyy.doctor.util.ViewUtils;

@Instrumented
public class NurseStepFragment extends Fragment implements OnLoadingDialogListener{
    @Override
    public void onCreate(Bundle savedInstanceState){
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);

        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        ActivityInfo.startTraceFragment(getClass().getName());

        View root = inflater.inflate(R.layout.fragment_check_history, container, false);

        ActivityInfo.endTraceFragment(getClass().getName());
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);
        // Assigns listView, emptyView and progressBar, which every later method depends on.
        ButterKnife.inject(this, view);
        listView.setEmptyView(emptyView);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The list is loaded once, when the activity is created; a detached fragment that is
        // re-attached keeps the list it already showed.
        setLoading(true);
        new NruseStepListTask(getActivity(), this).refresh();
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // getView() is null before the view is created, which happens when the hosting adapter
        // calls this early; in that case only the superclass records the flag.
        if (getView() != null) {
            getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
        }
    }

    ListView listView;
    TextView emptyView;
    ProgressBar progressBar;

    /**
     * list is captured by the click listener, and position indexes that same list, which is also
     * the one given to the adapter, so each tap reads the model of the row it hit.
     */
    public void showList(final ArrayList<NurseStepModel> list) {
        setLoading(false);
        ListItemNurseStepListAdapter adapter = new ListItemNurseStepListAdapter(getActivity(), list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                CrashTrail.getInstance().onItemClickEnter(view, position, NurseStepFragment.class);
                NurseStepModel model = list.get(position);

                // The next screen receives the model's url under "url" and its illnessName under
                // "illness_name".
                Intent intent = new Intent(getActivity(), NurseStepMainActivity.class)
                        .putExtra("url", model.url)
                        .putExtra("illness_name", model.illnessName);

                startActivity(intent);
            }
        });
    }
    /**
     * true shows only the progress bar and false shows only the list.
     */
    private void setLoading(boolean loading) {
        if(!loading){
            ViewUtils.setGone(progressBar, true);
            ViewUtils.setGone(listView, false);
        }
        else {
            ViewUtils.setGone(progressBar, false);
            ViewUtils.setGone(listView, true);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void onError(Message msg) {
        // An error with what equal to 200 keeps the progress bar showing; any other code brings
        // the list back.
        if (msg.what != 200) {
            setLoading(false);
        }
    }
    @Override
    public void onSuccess(Object result) {
        // Only null survives the cast to Void; any non-null result throws ClassCastException.
        onVoidResult((Void)result);
    }
    public void onVoidResult(Void result) {
    }
    
    @Override
    public void onStart() {
        ActivityInfo.onStartTrace(this.getClass().getSimpleName());
        super.onStart();
        ActivityInfo.endStartTrace(this.getClass().getSimpleName());
    }
    
    @Override
    public void onResume() {
        // The activity's class name is passed twice, first as the name being resumed and then as
        // the name the resume is traced under.
        ActivityInfo.resumeActivity(this.getClass().getName(),this.getClass().getName());
        super.onResume();
        ActivityInfo.endResumeTrace(this.getClass().getName());
    }

    @Override
    public void onPause() {
        ActivityInfo.pauseActivity(this.getClass().getName());
        super.onPause();
    }
    
    
    @Override
    public void onStop() {
        super.onStop();
        ActivityInfo.stopActivity();
    }
}
