/*
 * Reads the required extra id from the source and stores it, unboxed from Long, in the fragment's
 * facultyId. A missing extra throws IllegalStateException.
 */
package zj.health.zyyy.doctor.activitys.patient.myPatient;

import com.f2prateek.dart.Dart;

public class RegisterNextFacultyClassLsitFragment$$ExtraInjector{

  public static void inject(Dart.Finder finder, RegisterNextFacultyClassLsitFragment target, Object source) {
    Object view = finder.getExtra(source, "id");

    if (view == null) {
        throw new IllegalStateException("Required extra with key 'id' for field 'id' was not found. If this extra is optional add '@Optional' annotation.");
    }

    target.facultyId = (java.lang.Long) view;
  }
}
