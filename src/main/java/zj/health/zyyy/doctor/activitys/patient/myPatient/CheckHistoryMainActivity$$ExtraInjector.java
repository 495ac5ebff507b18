/*
 * Reads the two extras CheckHistoryMainActivity requires, the string under "bah" and the patient
 * id under "patient_id", and throws IllegalStateException if either is missing.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class CheckHistoryMainActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, zj.health.zyyy.doctor.activitys.patient.myPatient.CheckHistoryMainActivity target, Object source) {
    Object value;
    value = finder.getExtra(source, "bah");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'bah' for field 'bah' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.bah = (java.lang.String) value;
    // The boxed value is cast to the long field, so the caller must have put it as a long; an
    // Integer would throw ClassCastException.
    value = finder.getExtra(source, "patient_id");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.patientId = (long) (long) value;
  }
}
