/*
 * Fragment base class with the same lifecycle tracing as the activity bases. ActivityInfo start
 * calls run before each super call and end calls after it. Resume and pause are also reported to
 * Analytics, together with the host activity. The fragment's own class identifies it in the trace:
 * the simple name in onStart and the full name elsewhere.
 */
package zj.health.zyyy.doctor.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.util.Analytics;

@Instrumented
public class BaseFragment extends Fragment {
    @Override
    public void onResume() {
        com.bonree.agent.android.harvest.ActivityInfo.resumeActivity(getClass().getName(), getClass().getName());
        super.onResume();
        // A resumed fragment is attached, so getActivity() returns its host here.
        Analytics.onResume(this, getActivity());
        com.bonree.agent.android.harvest.ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    public void onPause() {
        com.bonree.agent.android.harvest.ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
        Analytics.onPause(this, getActivity());

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        com.bonree.agent.android.harvest.ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        com.bonree.agent.android.harvest.ActivityInfo.endTraceActivity(getClass().getName());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fragment's default creates no view and returns null, so subclasses that show a layout
        // override this.
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    public void onStart() {
        com.bonree.agent.android.harvest.ActivityInfo.onStartTrace(getClass().getSimpleName());
        super.onStart();
        com.bonree.agent.android.harvest.ActivityInfo.endStartTrace(getClass().getSimpleName());

    }

    @Override
    public void onStop() {
        super.onStop();
        com.bonree.agent.android.harvest.ActivityInfo.stopActivity();

    }
}
