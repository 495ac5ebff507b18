/*
 * Saves and restores recordNumber and babyId of a TuyaPanActivity in a Bundle, under keys made of
 * BASE_KEY plus the same "bah" and "baby_id" names the extras use.
 */
package zj.health.zyyy.doctor.activitys.patient.shouxie;

import android.os.Bundle;

public final class TuyaPanActivity$$Icicle {
  private static final java.lang.String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.shouxie.TuyaPanActivity$$Icicle.";

  private TuyaPanActivity$$Icicle() { }

  public static void saveInstanceState(TuyaPanActivity target, Bundle state) {
    state.putString(BASE_KEY + "bah", target.recordNumber);
    state.putString(BASE_KEY + "baby_id", target.babyId);
  }

  public static void restoreInstanceState(TuyaPanActivity target, Bundle state) {
    // A null bundle, as on a first launch, leaves both fields as they are.
    if (state == null) {
      return;
    }
    target.recordNumber = ((java.lang.String) state.getString(BASE_KEY + "bah"));
    target.babyId = ((java.lang.String) state.getString(BASE_KEY + "baby_id"));
  }
}
