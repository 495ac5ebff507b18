/*
 * Copies the required "code" extra into PatientCheckBodyListFragment.code, throwing
 * IllegalStateException when it is absent; the key matches the one newInstance puts in the
 * arguments.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class PatientCheckBodyListFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, zj.health.zyyy.doctor.activitys.patient.myPatient.PatientCheckBodyListFragment target, Object source) {
    Object view;
    view = finder.getExtra(source, "code");
    if (view == null) {
      throw new IllegalStateException("Required extra with key 'code' for field 'code' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.code = (java.lang.Long) view;
  }
}
