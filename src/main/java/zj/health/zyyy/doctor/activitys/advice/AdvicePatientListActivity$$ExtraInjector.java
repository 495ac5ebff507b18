/*
 * Copies four required String extras (ward_id, ward_name, dept_id, doctor_id) from the source into
 * the matching fields of an AdvicePatientListActivity, and throws IllegalStateException at the
 * first one that is absent.
 */
package zj.health.zyyy.doctor.activitys.advice;

import com.f2prateek.dart.Dart;

public class AdvicePatientListActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, AdvicePatientListActivity target, Object source) {
    Object value;
    value = finder.getExtra(source, "ward_id");
    // Fields are filled in order, so a missing later extra leaves the earlier fields already
    // assigned when the exception is thrown.
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'ward_id' for field 'ward_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The cast assumes a String, so an extra of another type fails with ClassCastException instead
    // of the missing-extra message.
    target.wardId = (java.lang.String) value;
    value = finder.getExtra(source, "ward_name");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'ward_name' for field 'ward_name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.wardName = (java.lang.String) value;
    value = finder.getExtra(source, "dept_id");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'dept_id' for field 'dept_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.deptId = (java.lang.String) value;
    value = finder.getExtra(source, "doctor_id");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'doctor_id' for field 'doctor_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.doctorId = (java.lang.String) value;
  }
}
