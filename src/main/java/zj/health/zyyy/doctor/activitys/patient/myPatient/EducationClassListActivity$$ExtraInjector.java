/*
 * Copies the required patient_id extra into EducationClassListActivity.patientId and throws
 * IllegalStateException when it is absent. The value must be boxed as a Long, so an Integer extra
 * fails the cast.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class EducationClassListActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, zj.health.zyyy.doctor.activitys.patient.myPatient.EducationClassListActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "patient_id");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.patientId = (Long)value;
  }
}
