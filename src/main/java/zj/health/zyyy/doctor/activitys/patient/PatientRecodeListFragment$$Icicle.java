/*
 * Saves the list fragment's his_zyxh and bah into a Bundle and restores them, so the record query
 * can be rebuilt after the fragment is recreated.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.os.Bundle;

public final class PatientRecodeListFragment$$Icicle {
  /**
   * The class-name prefix keeps these keys apart from others in the same Bundle.
   */
  private static final java.lang.String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.PatientRecodeListFragment$$Icicle.";

  private PatientRecodeListFragment$$Icicle() {
  }

  public static void saveInstanceState(zj.health.zyyy.doctor.activitys.patient.PatientRecodeListFragment target, Bundle state) {
    state.putString(BASE_KEY + "his_zyxh", target.his_zyxh);
    state.putString(BASE_KEY + "bah", target.bah);
  }

  public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.patient.PatientRecodeListFragment target, Bundle state) {
    // A null Bundle leaves both fields as they were, while a Bundle lacking a key sets that field
    // to null.
    if (state == null) {
      return;
    }
    target.his_zyxh = state.getString(BASE_KEY + "his_zyxh");
    target.bah = state.getString(BASE_KEY + "bah");
  }
}
