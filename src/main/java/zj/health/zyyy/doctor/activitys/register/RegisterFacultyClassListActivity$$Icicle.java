/*
 * Copies the class list screen's classId, className and sourceFlag into a Bundle and back, under
 * keys that all start with BASE_KEY so they cannot clash with other entries in the same Bundle.
 */
package zj.health.zyyy.doctor.activitys.register;

import android.os.Bundle;

public final class RegisterFacultyClassListActivity$$Icicle {
  /**
   * The save and restore methods must append the same suffixes to this prefix, or restored fields
   * come back as defaults.
   */
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.register.RegisterFacultyClassListActivity$$Icicle.";

  private RegisterFacultyClassListActivity$$Icicle() {
  }

  public static void saveInstanceState(RegisterFacultyClassListActivity target, Bundle state) {
    state.putLong(BASE_KEY + "id", target.classId);
    state.putString(BASE_KEY + "name", target.className);
    state.putInt(BASE_KEY + "flag", target.sourceFlag);
  }

  public static void restoreInstanceState(RegisterFacultyClassListActivity target, Bundle state) {
    // A null Bundle means nothing was saved, so the fields keep whatever values they already hold.
    if (state == null) {
      return;
    }
    target.classId = state.getLong(BASE_KEY + "id");
    target.className = state.getString(BASE_KEY + "name");
    target.sourceFlag = state.getInt(BASE_KEY + "flag");
  }
}
