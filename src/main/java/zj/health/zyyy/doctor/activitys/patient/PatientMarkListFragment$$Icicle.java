/*
 * Saves the mark list fragment's pending-delete row index into a Bundle and restores it. A null
 * bundle leaves the field at its initial value of 0.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.os.Bundle;

public final class PatientMarkListFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.PatientMarkListFragment$$Icicle.";

  private PatientMarkListFragment$$Icicle() {
  }

  public static void saveInstanceState(PatientMarkListFragment target, Bundle state) {
    state.putInt(BASE_KEY + "position", target.position);
  }

  public static void restoreInstanceState(PatientMarkListFragment target, Bundle state) {
    if (state == null) {
      return;
    }
    target.position = state.getInt(BASE_KEY + "position");
  }
}
