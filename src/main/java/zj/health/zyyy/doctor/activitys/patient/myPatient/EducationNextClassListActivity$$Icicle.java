/*
 * Saves the activity's four launch fields into a Bundle and restores them from it, under keys
 * prefixed with BASE_KEY, so the values come back after the activity is recreated.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;

public final class EducationNextClassListActivity$$Icicle {
  /**
   * The prefix keeps these keys apart from other entries in the same state Bundle.
   */
  private static final java.lang.String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.myPatient.EducationNextClassListActivity$$Icicle.";

  private EducationNextClassListActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.zyyy.doctor.activitys.patient.myPatient.EducationNextClassListActivity target, android.os.Bundle state) {
    state.putLong(BASE_KEY + "id", target.classId);
    state.putString(BASE_KEY + "is_next", target.isNext);
    state.putString(BASE_KEY + "name", target.className);
    state.putLong(BASE_KEY + "patient_id", target.patientId);
  }

  public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.patient.myPatient.EducationNextClassListActivity target, android.os.Bundle state) {
    // A null state means nothing was saved, so the fields keep whatever values they already hold.
    if (state == null) {
      return;
    }
    target.classId = state.getLong(BASE_KEY + "id");
    target.isNext = state.getString(BASE_KEY + "is_next");
    target.className = state.getString(BASE_KEY + "name");
    target.patientId = state.getLong(BASE_KEY + "patient_id");
  }
}
