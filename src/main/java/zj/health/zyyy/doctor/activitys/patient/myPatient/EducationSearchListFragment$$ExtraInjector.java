/*
 * Copies keyword and patient_id from source into an EducationSearchListFragment, under the keys
 * written by its newInstance method.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class EducationSearchListFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, EducationSearchListFragment target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "keyword");
    // A missing key throws IllegalStateException before any later key is read.
    if (value == null) {
        throw new IllegalStateException("Required extra with key 'keyword' for field 'keyword' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.keyword = (String)value;
    value = finder.getExtra(source, "patient_id");
    if (value == null) {
        throw new IllegalStateException("Required extra with key 'patient_id' for field 'patient_id' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // patient_id must be a boxed Long for this cast.
    target.patientId = (Long)value;
  }
}
