/*
 * Copies the required "code" and "body_id" extras into the fragment's code and bodyId fields, and
 * throws IllegalStateException if either is missing.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class PatientCheckItemListFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, PatientCheckItemListFragment target, Object source) {
    Object value = null;

    value = finder.getExtra(source, "code");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'code' for field 'code' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The Long cast unboxes into a long field, so a null or wrongly typed value can't reach it.
    target.code = (Long) value;

    value = finder.getExtra(source, "body_id");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'body_id' for field 'body_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.bodyId = (Long) value;
  }
}
