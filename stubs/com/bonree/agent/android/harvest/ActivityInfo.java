/*
 * Stand-in for the com.bonree.agent APM agent, which no public repository serves: the activity
 * and fragment life-cycle trace points. Tracing is not collected here, so every call is a no-op.
 */
package com.bonree.agent.android.harvest;

public final class ActivityInfo {

    private ActivityInfo() {
    }

    public static void startTraceActivity(String name) {
    }

    public static void endTraceActivity(String name) {
    }

    public static void resumeActivity(String name, String className) {
    }

    public static void endResumeTrace(String name) {
    }

    public static void pauseActivity(String name) {
    }

    public static void onStartTrace(String name) {
    }

    public static void endStartTrace(String name) {
    }

    public static void stopActivity() {
    }

    public static void startTraceFragment(String name) {
    }

    public static void endTraceFragment(String name) {
    }

    public static void finishActivity(String name) {
    }
}
