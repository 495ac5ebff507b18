/*
 * Saves the activity's code and bodyId into a Bundle and reads them back, so both values survive
 * when the activity is recreated.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;

public final class PatientCheckItemListActivity$$Icicle {
  private static final String BASE_KEY =
      "zj.health.zyyy.doctor.activitys.patient.myPatient.PatientCheckItemListActivity$$Icicle.";

  private PatientCheckItemListActivity$$Icicle() {
  }

  public static void saveInstanceState(PatientCheckItemListActivity target, Bundle state) {
    state.putLong(BASE_KEY + "code", target.code);
    state.putLong(BASE_KEY + "body_id", target.bodyId);
  }

  public static void restoreInstanceState(PatientCheckItemListActivity target, Bundle state) {
    // A null Bundle leaves both fields untouched.
    if (state == null) {
      return;
    }
    // getLong returns 0 for a key that isn't there.
    target.code = state.getLong(BASE_KEY + "code");
    target.bodyId = state.getLong(BASE_KEY + "body_id");
  }
}
