/*
 * Base fragment that reports lifecycle steps to ActivityInfo, keyed by the class name. onCreate,
 * onStart and onResume wrap the superclass call in begin and end trace calls. Pause is reported
 * before super.onPause, and stop after super.onStop. isActivityAttached lets subclasses check that
 * getActivity is non-null before touching views.
 */
package zj.health.zyyy.doctor.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

/**
 * 对话框“Fragment”。
 */
@Instrumented
public abstract class DialogFragment extends Fragment {

	protected boolean isActivityAttached() {
		return getActivity() != null;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		ActivityInfo.startTraceActivity(getClass().getName());
		super.onCreate(savedInstanceState);
		ActivityInfo.endTraceActivity(getClass().getName());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onPause() {
		ActivityInfo.pauseActivity(getClass().getName());
		super.onPause();
	}

	@Override
	public void onResume() {
		ActivityInfo.resumeActivity(getClass().getName(), getClass().getName());
		super.onResume();
		ActivityInfo.endResumeTrace(getClass().getName());
	}

	@Override
	public void onStart() {
		// Start tracing is keyed by the simple class name, while the other calls use the full
		// name.
		ActivityInfo.onStartTrace(getClass().getSimpleName());
		super.onStart();
		ActivityInfo.endStartTrace(getClass().getSimpleName());
	}

	@Override
	public void onStop() {
		super.onStop();
		ActivityInfo.stopActivity();
	}
	
}
