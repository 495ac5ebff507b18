/*
 * Saves four ForgotPassNewActivity fields into a Bundle under class-prefixed keys and reads them
 * back: user name, phone, user id and the countdown flag. Restoring from a null bundle does
 * nothing. Absent keys read back as null, 0 and false.
 */
package zj.health.zyyy.doctor.activitys.user;

import android.os.Bundle;

public final class ForgotPassNewActivity$$Icicle {
	  
	  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.user.ForgotPassNewActivity$$Icicle.";

	  private ForgotPassNewActivity$$Icicle() {
	  }

	  public static void saveInstanceState(ForgotPassNewActivity target, Bundle state) {
	    state.putString(BASE_KEY + "user_name", target.userName);
	    state.putString(BASE_KEY + "phone", target.phone);
	    state.putLong(BASE_KEY + "user_id", target.userId);
	    // The key text is "isRun" while the field is isRunning; save and restore must keep using
	    // the same key.
	    state.putBoolean(BASE_KEY + "isRun", target.isRunning);
	  }

	  public static void restoreInstanceState(ForgotPassNewActivity target, Bundle state) {
	    if (state == null) {
	      return;
	    }
	    target.userName = state.getString(BASE_KEY + "user_name");
	    target.phone = state.getString(BASE_KEY + "phone");
	    target.userId = state.getLong(BASE_KEY + "user_id");
	    target.isRunning = state.getBoolean(BASE_KEY + "isRun");
	  }
	}
