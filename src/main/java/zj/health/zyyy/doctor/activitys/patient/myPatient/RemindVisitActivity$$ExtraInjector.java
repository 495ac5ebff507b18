/*
 * Copies the required "patient_id" extra from the source into the activity's patientId field, and
 * throws IllegalStateException when the extra is absent.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class RemindVisitActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, RemindVisitActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "patient_id");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The value is cast to Long and then unboxed into the primitive long field.
    target.patientId = (Long) value;
  }
}
