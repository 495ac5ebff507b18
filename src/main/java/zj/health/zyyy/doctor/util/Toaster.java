/*
 * Shows short or long toasts from text or string resources, and does nothing when the context is
 * null.
 */
package zj.health.zyyy.doctor.util;

import android.content.Context;
import android.widget.Toast;

public final class Toaster {
	
	
	public static void show(Context context, String message) {
		showWithDuration(context, message, Toast.LENGTH_SHORT);
	}
	
	public static void show(Context context, int resId) {
		if (context != null) {
			// The string is read through the application context, and the toast is also made from
			// it, so the toast does not hold on to the calling activity.
			final Context ctx = context.getApplicationContext();
			showWithDuration(context, ctx.getString(resId), Toast.LENGTH_SHORT);
		}
	}
	
	public static void showLong(Context context, int resId) {
		if (context != null) {
			final Context ctx = context.getApplicationContext();
			showWithDuration(context, ctx.getString(resId), Toast.LENGTH_LONG);		
		}
	}
	
	public static void showWithDuration(Context context, String message, int dur) {
		if (context != null)
			Toast.makeText(context.getApplicationContext(), message, dur).show();
	}
	
}
