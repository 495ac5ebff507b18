/*
 * Writes LoginActivity's from code and chosen hospital id into a Bundle under class-prefixed keys
 * and restores them. A null bundle restores nothing, and missing keys read back as 0 and null.
 */
package zj.health.zyyy.doctor.activitys.user;

import android.os.Bundle;

public final class LoginActivity$$Icicle {
  private LoginActivity$$Icicle() {
  }

  private static final String BASE_KEY =
      "zj.health.zyyy.doctor.activitys.user.LoginActivity$$Icicle.";

  public static void saveInstanceState(LoginActivity target, Bundle state) {
    state.putInt(BASE_KEY + "from", target.from);
    state.putString(BASE_KEY + "hospital_id", target.hospitalId);
  }

  public static void restoreInstanceState(LoginActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.from = state.getInt(BASE_KEY + "from");
    target.hospitalId = state.getString(BASE_KEY + "hospital_id");
  }
}
