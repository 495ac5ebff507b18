/*
 * Activity base class that brackets each lifecycle callback with ActivityInfo tracing calls and
 * reports resume and pause to Analytics. In onCreate, onStart and onResume, the start call comes
 * before super and the end call after it, so each traced span covers the framework's own work for
 * that step. The Analytics call in onResume falls inside the resume span. onStart traces by simple
 * class name, while the other callbacks use the full name.
 */
package zj.health.zyyy.doctor.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;

import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.zyyy.doctor.util.Analytics;

@SuppressLint("Registered")
@Instrumented
public class BaseActivity extends Activity {
    @Override
    protected void onResume() {
        com.bonree.agent.android.harvest.ActivityInfo.resumeActivity(getClass().getName(), getClass().getName());
        super.onResume();
        Analytics.onResume(this);
        com.bonree.agent.android.harvest.ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    protected void onPause() {
        com.bonree.agent.android.harvest.ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
        Analytics.onPause(this);
    }

    @Override
    public void finish() {
        // The finish is recorded only after super.finish() has returned.
        super.finish();
        com.bonree.agent.android.harvest.ActivityInfo.finishActivity(getClass().getName());

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.bonree.agent.android.harvest.ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        com.bonree.agent.android.harvest.ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    public void onStart() {
        com.bonree.agent.android.harvest.ActivityInfo.onStartTrace(getClass().getSimpleName());
        super.onStart();
        com.bonree.agent.android.harvest.ActivityInfo.endStartTrace(getClass().getSimpleName());
    }

    @Override
    public void onStop() {
        // Stopping is recorded after the framework has stopped the activity.
        super.onStop();
        com.bonree.agent.android.harvest.ActivityInfo.stopActivity();

    }
}
