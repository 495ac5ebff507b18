/*
 * Same activity launch helper as ActivityUtils, with its own listener type.
 */
package zj.health.zyyy.doctor.util;

import android.content.Context;
import android.content.Intent;

public class IntentUtils {

	public static void start(Context context, Class activity) {
		// Delegates to ActivityUtils, so the flags and launch match startWithIntentPut below.
		ActivityUtils.startWithIntentPut(context, activity, null);
	}
	
	public static void startWithIntentPut(Context context, Class activity, OnIntentPutListener listener) {
		final Intent intent = new Intent(context, activity);
		// As in ActivityUtils, an existing instance of the target is brought forward and receives
		// the Intent.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		if (listener != null)
			listener.apply(intent);
		context.startActivity(intent);
	}
	
	public static interface OnIntentPutListener {
		public void apply(Intent putter);
	}
}
