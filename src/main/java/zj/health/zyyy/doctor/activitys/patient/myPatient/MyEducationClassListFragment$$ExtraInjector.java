/*
 * Reads the required "patient_id" extra, the key newInstance writes with putLong, into the
 * fragment's patientId and throws IllegalStateException if it is missing.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class MyEducationClassListFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, MyEducationClassListFragment target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "patient_id");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.patientId = (Long) value;
  }
}
