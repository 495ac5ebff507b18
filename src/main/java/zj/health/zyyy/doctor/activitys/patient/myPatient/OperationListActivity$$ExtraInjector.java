/*
 * Copies the required "patient_id" extra into OperationListActivity.patientId, throwing
 * IllegalStateException when it is absent; the Long is unboxed into the primitive field.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class OperationListActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, zj.health.zyyy.doctor.activitys.patient.myPatient.OperationListActivity target, Object source) {
    Object view;
    view = finder.getExtra(source, "patient_id");
    if (view == null) {
      throw new IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.patientId = (java.lang.Long) view;
  }
}
