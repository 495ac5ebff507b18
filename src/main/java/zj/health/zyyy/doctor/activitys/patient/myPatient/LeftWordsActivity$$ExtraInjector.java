/*
 * Reads the required patient_id extra from the source into LeftWordsActivity.patientId, and throws
 * IllegalStateException when the extra is absent.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class LeftWordsActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, LeftWordsActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "patient_id");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The extra must be stored as a Long; a value of any other type fails this cast with
    // ClassCastException.
    target.patientId = (long)(Long)value;
  }
}
