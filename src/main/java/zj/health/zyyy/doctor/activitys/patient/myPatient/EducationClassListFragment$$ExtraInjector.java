/*
 * Copies the required patient_id extra into EducationClassListFragment.patientId and throws
 * IllegalStateException when it is missing. The value must be a Long, matching the putLong call
 * used in newInstance.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class EducationClassListFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, zj.health.zyyy.doctor.activitys.patient.myPatient.EducationClassListFragment target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "patient_id");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.patientId = (Long)value;
  }
}
