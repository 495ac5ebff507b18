/*
 * Writes filePath and babyId into a Bundle under keys that start with this class's full name and
 * reads them back from the same keys, so both methods must keep identical key strings.
 */
package zj.health.zyyy.doctor.activitys.patient.shouxie;

import android.os.Bundle;

public final class TuyaFingerActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.shouxie.TuyaFingerActivity$$Icicle.";

  private TuyaFingerActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.zyyy.doctor.activitys.patient.shouxie.TuyaFingerActivity object, Bundle state) {
    state.putString(BASE_KEY + "bah", object.filePath);
    state.putString(BASE_KEY + "baby_id", object.babyId);
  }

  public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.patient.shouxie.TuyaFingerActivity object, Bundle state) {
    // A null bundle leaves both fields as they were.
    if (state == null) {
      return;
    }
    object.filePath = state.getString(BASE_KEY + "bah");
    object.babyId = state.getString(BASE_KEY + "baby_id");
  }
}
