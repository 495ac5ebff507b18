/*
 * Saves and restores the activity's four string fields in a Bundle, each under BASE_KEY, the
 * class's full name, followed by the field name. saveInstanceState writes all four, nulls
 * included, and restoreInstanceState does nothing on a null bundle but otherwise overwrites every
 * field, leaving it null when its key is absent.
 */
package zj.health.zyyy.doctor.activitys.register;

import android.os.Bundle;

public final class RegisterResultActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.register.RegisterResultActivity$$Icicle.";

  private RegisterResultActivity$$Icicle() { }

  public static void saveInstanceState(RegisterResultActivity target, Bundle state) {
    state.putString(BASE_KEY + "name", target.name);
    state.putString(BASE_KEY + "card", target.card);
    state.putString(BASE_KEY + "date", target.date);
    state.putString(BASE_KEY + "time", target.time);
  }

  public static void restoreInstanceState(RegisterResultActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.name = state.getString(BASE_KEY + "name");
    target.card = state.getString(BASE_KEY + "card");
    target.date = state.getString(BASE_KEY + "date");
    target.time = state.getString(BASE_KEY + "time");
  }
}
