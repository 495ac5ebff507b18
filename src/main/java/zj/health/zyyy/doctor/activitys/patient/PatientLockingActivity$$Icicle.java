/*
 * Saves and restores the lock activity's three counters in a Bundle. Each value sits under a key
 * prefixed with the class's full name, so it cannot clash with other entries in the same Bundle.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.os.Bundle;

final class PatientLockingActivity$$Icicle {
  private PatientLockingActivity$$Icicle() {
  }

  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.PatientLockingActivity$$Icicle.";

  public static void saveInstanceState(PatientLockingActivity target, Bundle state) {
    state.putInt(BASE_KEY + "lock_flag", target.lockFlag);
    state.putInt(BASE_KEY + "lock_setting", target.lockSetting);
    state.putInt(BASE_KEY + "password_error", target.passwordError);
  }

  public static void restoreInstanceState(PatientLockingActivity target, Bundle state) {
    // A null state means a fresh start, so the field initializers stay: lockFlag 1, lockSetting 0,
    // passwordError 5. A non-null Bundle lacking a key gives 0 from getInt.
    if (state == null) {
      return;
    }
    target.lockFlag = state.getInt(BASE_KEY + "lock_flag");
    target.lockSetting = state.getInt(BASE_KEY + "lock_setting");
    target.passwordError = state.getInt(BASE_KEY + "password_error");
  }
}
