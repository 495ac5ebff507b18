/*
 * Times how long one page at a time stays resumed. A resume records the page's simple class name
 * and the elapsed-realtime clock, and a pause with the same name logs the difference.
 */
package zj.health.zyyy.doctor.util;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.util.Log;

/**
 * Page-view hooks. Each page's time on screen goes to the debug log; nothing leaves the device.
 */
public final class Analytics {

	private static final String TAG = "Analytics";

	/**
	 * Only one page is held, so a later resume replaces it and the earlier page's pause then logs
	 * nothing.
	 */
	private static String page;
	private static long resumedAt;

	public static void onResume(Activity activity) {
		start(activity.getClass().getSimpleName());
	}

	public static void onPause(Activity activity) {
		end(activity.getClass().getSimpleName());
	}

	public static void onResume(Fragment fragment, Activity activity) {
		start(fragment.getClass().getSimpleName());
	}

	public static void onPause(Fragment fragment, Activity activity) {
		end(fragment.getClass().getSimpleName());
	}

	private static void start(String name) {
		page = name;
		// elapsedRealtime keeps counting during sleep and ignores wall-clock changes, so the
		// logged span stays correct.
		resumedAt = SystemClock.elapsedRealtime();
	}

	private static void end(String name) {
		if (name.equals(page)) {
			Log.d(TAG, name + " shown " + (SystemClock.elapsedRealtime() - resumedAt) + " ms");
			// Cleared so that a second pause of the same page logs nothing.
			page = null;
		}
	}
}
