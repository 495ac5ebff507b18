/*
 * Reads the required "flag" extra into target.flag and throws IllegalStateException if it is
 * missing. The Integer cast unboxes into the int field.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class PatientCheckItemSearchListActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, PatientCheckItemSearchListActivity target, Object source) {
    Object value = null;

    value = finder.getExtra(source, "flag");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'flag' for field 'flag' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.flag = (Integer) value;
  }
}
