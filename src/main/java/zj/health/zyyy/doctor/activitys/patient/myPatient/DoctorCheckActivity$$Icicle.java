/*
 * Copies four fields of DoctorCheckActivity into a Bundle and back so they survive the activity
 * being recreated. Each value sits under BASE_KEY plus a short suffix, so save and restore must
 * use the same suffixes.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;

public final class DoctorCheckActivity$$Icicle {
  private static final java.lang.String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.myPatient.DoctorCheckActivity$$Icicle.";

  private DoctorCheckActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.zyyy.doctor.activitys.patient.myPatient.DoctorCheckActivity target, Bundle state) {
    state.putString(BASE_KEY + "user_name", target.userName);
    state.putLong(BASE_KEY + "user_id", target.userId);
    state.putBoolean(BASE_KEY + "isRun", target.isRunning);
    state.putString(BASE_KEY + "name", target.loginName);
  }

  public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.patient.myPatient.DoctorCheckActivity target, Bundle state) {
    // A null Bundle means there is nothing to restore, so the fields keep their current values.
    if (state == null) {
      return;
    }
    target.userName = state.getString(BASE_KEY + "user_name");
    target.userId = state.getLong(BASE_KEY + "user_id");
    target.isRunning = state.getBoolean(BASE_KEY + "isRun");
    target.loginName = state.getString(BASE_KEY + "name");
  }
}
