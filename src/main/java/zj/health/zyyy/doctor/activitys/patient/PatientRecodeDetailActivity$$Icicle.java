/*
 * Saves the detail screen's auto_id and bah into a Bundle and reads them back, so the record being
 * shown can be queried again after the activity is recreated.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.os.Bundle;

public final class PatientRecodeDetailActivity$$Icicle {
  /**
   * Prefixing each key with this class name keeps these entries apart from other keys in the same
   * Bundle.
   */
  private static final java.lang.String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.PatientRecodeDetailActivity$$Icicle.";

  private PatientRecodeDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.zyyy.doctor.activitys.patient.PatientRecodeDetailActivity target, Bundle state) {
    state.putString(BASE_KEY + "auto_id", target.auto_id);
    state.putString(BASE_KEY + "bah", target.bah);
  }

  public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.patient.PatientRecodeDetailActivity target, Bundle state) {
    // A null Bundle, as on a first creation, leaves both fields untouched, while a Bundle without
    // one of the keys sets that field to null.
    if (state == null) {
      return;
    }
    target.auto_id = state.getString(BASE_KEY + "auto_id");
    target.bah = state.getString(BASE_KEY + "bah");
  }
}
