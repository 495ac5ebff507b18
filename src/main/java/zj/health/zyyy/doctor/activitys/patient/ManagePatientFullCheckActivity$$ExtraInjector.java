/*
 * Copies the required name and bah extras into ManagePatientFullCheckActivity, with name going to
 * name and bah going to recordNumber. It throws IllegalStateException at the first extra that is
 * absent.
 */
package zj.health.zyyy.doctor.activitys.patient;

import com.f2prateek.dart.Dart;

public class ManagePatientFullCheckActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, zj.health.zyyy.doctor.activitys.patient.ManagePatientFullCheckActivity target, Object source) {
    Object value;
    value = finder.getExtra(source, "name");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'name' for field 'name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.name = (java.lang.String) value;
    // If a missing bah makes this throw, name has already been set on the target.
    value = finder.getExtra(source, "bah");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'bah' for field 'bah' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.recordNumber = (java.lang.String) value;
  }
}
