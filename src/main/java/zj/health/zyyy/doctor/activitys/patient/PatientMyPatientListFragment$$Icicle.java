/*
 * Saves and restores the my-patient list fragment's pending delete id and its urls array. A null
 * bundle is skipped, and a missing urls key restores as null.
 */
package zj.health.zyyy.doctor.activitys.patient;

import android.os.Bundle;

public final class PatientMyPatientListFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.PatientMyPatientListFragment$$Icicle.";

  private PatientMyPatientListFragment$$Icicle() {
  }

  public static void saveInstanceState(PatientMyPatientListFragment target, Bundle state) {
    state.putLong(BASE_KEY + "delete_id", target.deleteId);
    state.putStringArray(BASE_KEY + "urls", target.urls);
  }

  public static void restoreInstanceState(PatientMyPatientListFragment target, Bundle state) {
    if (state == null) {
      return;
    }
    target.deleteId = state.getLong(BASE_KEY + "delete_id");
    target.urls = state.getStringArray(BASE_KEY + "urls");
  }
}
