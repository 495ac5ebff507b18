/*
 * Writes patientId and remark into a Bundle and reads them back, using keys prefixed with BASE_KEY
 * so they cannot clash with other entries in the same Bundle.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import android.os.Bundle;

public final class PatientRemarkActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.zyyy.doctor.activitys.patient.myPatient.PatientRemarkActivity$$Icicle.";

  private PatientRemarkActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.zyyy.doctor.activitys.patient.myPatient.PatientRemarkActivity target, Bundle state) {
    state.putLong(BASE_KEY + "patient_id", target.patientId);
    state.putString(BASE_KEY + "user_mark", target.remark);
  }

  public static void restoreInstanceState(zj.health.zyyy.doctor.activitys.patient.myPatient.PatientRemarkActivity target, Bundle state) {
    // A null Bundle leaves both fields as they were.
    if (state == null) {
      return;
    }
    // getLong returns 0 and getString returns null if the keys are absent from the Bundle.
    target.patientId = state.getLong(BASE_KEY + "patient_id");
    target.remark = state.getString(BASE_KEY + "user_mark");
  }
}
