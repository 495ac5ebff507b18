/*
 * Reads two required extras from the source into MedicalHistoryMainActivity: bah as a String and
 * patient_id as a long. It throws IllegalStateException for whichever one is found missing first.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class MedicalHistoryMainActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, MedicalHistoryMainActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "bah");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'bah' for field 'bah' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.bah = (String)(String)value;
    value = finder.getExtra(source, "patient_id");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // patient_id must be stored as a Long; a value of another numeric type fails this cast.
    target.patientId = (long)(Long)value;
  }
}
