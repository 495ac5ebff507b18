/*
 * Copies the login-check activity's userName and isRunning fields into a Bundle and back again,
 * each under a key that starts with BASE_KEY so these entries cannot clash with other keys in the
 * same Bundle.
 */
package zj.health.zyyy.doctor.activitys.user;

public final class LoginCheckActivity$$Icicle {
  private static final java.lang.String BASE_KEY = "zj.health.zyyy.doctor.activitys.user.LoginCheckActivity$$Icicle.";

  private LoginCheckActivity$$Icicle() { }

  public static void saveInstanceState(zj.health.zyyy.doctor.activitys.user.LoginCheckActivity target, android.os.Bundle state) {
    state.putString(BASE_KEY + "user_name", target.userName);
    state.putBoolean(BASE_KEY + "isRun", target.isRunning);
  }

  public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.user.LoginCheckActivity target, android.os.Bundle state) {
    // A null Bundle means a fresh start, so both fields keep their current values.
    if (state == null) {
      return;
    }
    target.userName = state.getString(BASE_KEY + "user_name");
    target.isRunning = state.getBoolean(BASE_KEY + "isRun");
  }
}
