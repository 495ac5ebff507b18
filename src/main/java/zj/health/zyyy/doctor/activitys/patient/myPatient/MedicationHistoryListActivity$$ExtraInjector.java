/*
 * Copies the required "patient_id" extra into the activity's patientId and throws
 * IllegalStateException when it is absent; the Long is unboxed into a primitive long.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class MedicationHistoryListActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, MedicationHistoryListActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "patient_id");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.patientId = (Long) value;
  }
}
