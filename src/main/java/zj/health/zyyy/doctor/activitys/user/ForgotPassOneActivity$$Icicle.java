/*
 * Saves the forgot-password screen's user name, user id and isRun flag into a Bundle and reads
 * them back. Keys join BASE_KEY with a field label, so both methods must use the same labels.
 */
package zj.health.zyyy.doctor.activitys.user;

import android.os.Bundle;

public final class ForgotPassOneActivity$$Icicle {
  private ForgotPassOneActivity$$Icicle() {
  }

  private static final String BASE_KEY =
      "zj.health.zyyy.doctor.activitys.user.ForgotPassOneActivity$$Icicle.";

  public static void saveInstanceState(ForgotPassOneActivity target, Bundle state) {
    state.putString(BASE_KEY + "user_name", target.userName);
    state.putLong(BASE_KEY + "user_id", target.userId);
    state.putBoolean(BASE_KEY + "isRun", target.isRun);
  }

  public static void restoreInstanceState(ForgotPassOneActivity target, Bundle state) {
    // A null bundle leaves every field as it was.
    if (state == null) {
      return;
    }
    target.userName = state.getString(BASE_KEY + "user_name");
    target.userId = state.getLong(BASE_KEY + "user_id");
    target.isRun = state.getBoolean(BASE_KEY + "isRun");
  }
}
