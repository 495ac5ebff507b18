/*
 * Reads the required "patient_id" value, the same key newInstance stores in the fragment's
 * arguments, into patientId. It throws IllegalStateException if the value is absent.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class DiscomfortHistoryListFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, zj.health.zyyy.doctor.activitys.patient.myPatient.DiscomfortHistoryListFragment target, Object source) {
    Object value;
    value = finder.getExtra(source, "patient_id");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.patientId = (long) (long) value;
  }
}
