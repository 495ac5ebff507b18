package zj.health.zyyy.doctor.activitys.airdept.task;

import android.os.Bundle;

/**
 * Bundle-based state implementation.
 */
final class CloseDeptMyQuestionTask$$Icicle {
	private CloseDeptMyQuestionTask$$Icicle() {}
	/**
	 * Base key string.  Each field key will have this as a prefix.
	 */
	private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.airdept.task.CloseDeptMyQuestionTask$$Icicle.";

	/**
	 * Saves only taskType. The request and its API name are not stored.
	 */
	public static void saveInstanceState(CloseDeptMyQuestionTask target, Bundle state) {
		state.putInt(BASE_KEY + "task_type", target.taskType);
	}

	public static void restoreInstanceState(CloseDeptMyQuestionTask target, Bundle state) {
		// A null bundle keeps the current taskType.
		if (state == null) {
			return;
		}
		target.taskType = state.getInt(BASE_KEY + "task_type");
	}
}
