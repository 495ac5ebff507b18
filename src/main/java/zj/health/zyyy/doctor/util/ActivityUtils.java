/*
 * Starts an activity with the clear-top and single-top flags, letting the caller add extras to the
 * Intent first.
 */
package zj.health.zyyy.doctor.util;

import android.content.Context;
import android.content.Intent;

public final class ActivityUtils {
	
	public static interface OnIntentPutListener {
		public void apply(Intent putter);
	}

	public static void start(Context context, Class activity) {
		startWithIntentPut(context, activity, null);
	}
	
	public static void startWithIntentPut(Context context, Class activity, OnIntentPutListener listener) {
		final Intent intent = new Intent(context, activity);
		// If the target is already in the task, the activities above it are finished and that
		// instance gets the Intent through onNewIntent instead of being recreated.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		if (listener != null)
			listener.apply(intent);
		context.startActivity(intent);
	}
}
