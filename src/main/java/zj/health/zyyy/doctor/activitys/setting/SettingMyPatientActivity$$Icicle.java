/*
 * Saves patientId and patientName of a SettingMyPatientActivity into a Bundle under keys prefixed
 * with BASE_KEY, and restores them from it. A null Bundle on restore leaves both fields untouched.
 */
package zj.health.zyyy.doctor.activitys.setting;

import android.os.Bundle;

final class SettingMyPatientActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.setting.SettingMyPatientActivity$$Icicle.";

  private SettingMyPatientActivity$$Icicle() {
  }
  public static void saveInstanceState(SettingMyPatientActivity target, Bundle state) {
    state.putLong(BASE_KEY + "id", target.patientId);
    state.putString(BASE_KEY + "name", target.patientName);
  }

  public static void restoreInstanceState(SettingMyPatientActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    // A missing id key reads back as 0 and a missing name key as null.
    target.patientId = state.getLong(BASE_KEY + "id");
    target.patientName = state.getString(BASE_KEY + "name");
  }
}
