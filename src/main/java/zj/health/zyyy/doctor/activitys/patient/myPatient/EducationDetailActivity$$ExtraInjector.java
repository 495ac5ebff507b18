/*
 * Reads four required extras into EducationDetailActivity in this order: patient_id, id, name and
 * is_next. It stops with IllegalStateException at the first one that is missing. Both ids must
 * arrive as Long, and name and is_next must arrive as String. Any other boxed type fails its cast,
 * so callers must use the matching putExtra overloads, such as a long value for id.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class EducationDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, zj.health.zyyy.doctor.activitys.patient.myPatient.EducationDetailActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "patient_id");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.patientId = (Long)value;
    value = finder.getExtra(source, "id");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.classId = (Long)value;
    value = finder.getExtra(source, "name");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'name' for field 'name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.className = (String)value;
    value = finder.getExtra(source, "is_next");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'is_next' for field 'is_next' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // is_next is kept as a String and is later passed to EducationNextDetailTask.addFilter.
    target.isNext = (String)value;
  }
}
