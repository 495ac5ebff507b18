/*
 * Saves ForgotPassActivity's userName into a Bundle and reads it back. It is stored under a key
 * prefixed with this class's full name. Restoring from a null bundle does nothing.
 */
package zj.health.zyyy.doctor.activitys.user;

import android.os.Bundle;

public final class ForgotPassActivity$$Icicle {
	  
	  /**
	   * The prefix keeps these keys apart from other entries in the same Bundle.
	   */
	  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.user.ForgotPassActivity$$Icicle.";

	  private ForgotPassActivity$$Icicle() {
	  }

	  public static void saveInstanceState(ForgotPassActivity target, Bundle state) {
	    state.putString(BASE_KEY + "user_name", target.userName);
	  }

	  public static void restoreInstanceState(ForgotPassActivity target, Bundle state) {
	    if (state == null) {
	      return;
	    }
	    target.userName = state.getString(BASE_KEY + "user_name");
	  }
	}
