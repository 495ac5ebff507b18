/*
 * Copies four required launch extras from source into an EducationNextClassListActivity, reading
 * the keys id, is_next, name and patient_id in that order through the Dart finder.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class EducationNextClassListActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, EducationNextClassListActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "id");
    // The first key whose value is null stops injection with an IllegalStateException, so the
    // fields for later keys are left untouched.
    if (value == null) {
        throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The cast needs the extra to be stored as a boxed Long; a value of any other type fails here
    // with a ClassCastException.
    target.classId = (Long)value;
    value = finder.getExtra(source, "is_next");
    if (value == null) {
        throw new IllegalStateException("Required extra with key 'is_next' for field 'is_next' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.isNext = (String)value;
    value = finder.getExtra(source, "name");
    if (value == null) {
        throw new IllegalStateException("Required extra with key 'name' for field 'name' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.className = (String)value;
    value = finder.getExtra(source, "patient_id");
    if (value == null) {
        throw new IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.patientId = (Long)value;
  }
}
