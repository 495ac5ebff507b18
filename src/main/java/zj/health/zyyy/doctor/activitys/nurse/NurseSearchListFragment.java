/*
 * Provides the nurse search tab: it inflates the search list layout, binds its views and sets up a
 * CustomSearchView that reports typed text back through the OnSearchListener callbacks. Each
 * search shows the progress bar and starts a NurseSearchTask by name. Results come back through
 * showList, which hides the progress bar and shows a fresh adapter. Visibility follows
 * setMenuVisibility, so the view is hidden whenever the hosting activity makes another tab
 * primary. The remaining lifecycle methods only add ActivityInfo trace calls around the framework
 * calls.
 */
package zj.health.zyyy.doctor.activitys.nurse;

import zj.health.zyyy.doctor.R;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;

import zj.health.zyyy.doctor.CustomSearchView;
import zj.health.zyyy.doctor.OnLoadingDialogListener;
import butterknife.ButterKnife;
import zj.health.zyyy.doctor.activitys.adapter.ListItemNurseListAdapter;
import zj.health.zyyy.doctor.activitys.nurse.task.NurseSearchTask;
import zj.health.zyyy.doctor.util.ViewUtils;

@Instrumented
public class NurseSearchListFragment extends Fragment implements CustomSearchView.OnSearchListener, OnLoadingDialogListener{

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
        
        View root = inflater.inflate(R.layout.fragment_nurse_search_list, container, false);
        ActivityInfo.endTraceFragment(getClass().getName());
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);
        // View fields are assigned here, so nothing before this callback may touch them; the list
        // then shows emptyView whenever its adapter has no rows.
        ButterKnife.inject(this, view);
        resultList.setEmptyView(emptyView);
        setLoading(false);
    }

    private CustomSearchView searchView;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The search view's own button is hidden and this fragment is set as its listener, so
        // typed searches reach canSearch and onSearch.
        searchView = new CustomSearchView(getActivity());
        searchView.setButtonVisible(false)
                .setHint(R.string.nurse_search_hint).setSearchListener(this);

        searchLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // getView() is null until onCreateView has returned, which can happen when the activity's
        // adapter calls this first; the call is then only recorded by the superclass.
        if (getView() != null) {
            getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
        }
    }

    ListView resultList;
    TextView emptyView;
    ProgressBar progressBar;
    LinearLayout searchLayout;
    Button searchButton;

    /**
     * Each call builds a new adapter from the given list, replacing any earlier results instead of
     * appending to them.
     */
    public void showList(ArrayList list) {
        setLoading(false);
        ListItemNurseListAdapter adapter = new ListItemNurseListAdapter(getActivity(), list);

        resultList.setAdapter(adapter);
    }

    @Override
    public boolean canSearch(String text) {
        return true;
    }

    @Override
    public void onSearch(String text) {
        // A new task is created for each search, and earlier tasks are not stopped, so more than
        // one can be running at once.
        setLoading(true);
        new NurseSearchTask(getActivity(), this)
                .searchByName(text).refresh();
    }

    /**
     * Exactly one of the progress bar and the result list is visible: true shows the progress bar,
     * false shows the list.
     */
    private void setLoading(boolean loading) {
        if(!loading){
            ViewUtils.setGone(progressBar, true);
            ViewUtils.setGone(resultList, false);
        }
        else {
            ViewUtils.setGone(progressBar, false);
            ViewUtils.setGone(resultList, true);
        }
    }

    @Override
    public void onError(Message msg) {
        // An error message with what equal to 200 leaves the loading state as it is; any other
        // code brings the list back.
        if (msg.what != 200) {
            setLoading(false);
        }
    }
    @Override
    public void showLoading() {
    }
    
    @Override
    public void onSuccess(Object result) {
        // Only null can be cast to Void, so any non-null result makes this cast throw.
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
