/*
 * Saves EducationDetailActivity's two ids, name, is_next flag and loaded content into a Bundle
 * under keys prefixed with BASE_KEY, and restores them in the same order. Because content is kept,
 * a recreated screen can still open the editor with the text it had shown.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;

public final class EducationDetailActivity$$Icicle {
  private static final java.lang.String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.myPatient.EducationDetailActivity$$Icicle.";

  private EducationDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.zyyy.doctor.activitys.patient.myPatient.EducationDetailActivity target, Bundle state) {
    state.putLong(BASE_KEY + "patient_id", target.patientId);
    state.putLong(BASE_KEY + "id", target.classId);
    state.putString(BASE_KEY + "name", target.className);
    state.putString(BASE_KEY + "is_next", target.isNext);
    state.putString(BASE_KEY + "content", target.content);
  }

  public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.patient.myPatient.EducationDetailActivity target, Bundle state) {
    // A null Bundle leaves every field as it was.
    if (state == null) {
      return;
    }
    target.patientId = state.getLong(BASE_KEY + "patient_id");
    target.classId = state.getLong(BASE_KEY + "id");
    target.className = state.getString(BASE_KEY + "name");
    target.isNext = state.getString(BASE_KEY + "is_next");
    target.content = state.getString(BASE_KEY + "content");
  }
}
